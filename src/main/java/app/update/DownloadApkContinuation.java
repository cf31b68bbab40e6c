/*
 * Runs as a coroutine body that downloads the update APK for a manifest into the cache's "updates"
 * directory and returns a Result holding the final File or the failure. invoke builds a fresh copy
 * bound to the given scope through create, then runs invokeSuspend, which does all of its work in
 * one pass. The steps run in a fixed order: resolve the URL and require https, empty the
 * directory, stream the body into a ".apk.part" file with a 500 MiB cap, close the streams,
 * compare the SHA-256, call verifyApk, and rename the file. Any Throwable along the way is caught
 * and returned as a failed Result, never thrown.
 */
package app.update;

import http.HttpClient;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;

import core.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import internal.SuspendLambda;

import functions.Function2;

import results.ResultKt;

import strings.StringHelper;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;

public final class DownloadApkContinuation extends SuspendLambda implements Function2 {

    public Object scope;
    public final UpdateManager owner;
    public final TvUpdateManifest manifest;
    public final Activity activity;

    public DownloadApkContinuation(UpdateManager updateManager, TvUpdateManifest updateInfo, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.owner = updateManager;
        this.manifest = updateInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope and the second the continuation, the reverse of create's
        // parameter order.
        return ((DownloadApkContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DownloadApkContinuation downloadApkContinuation = new DownloadApkContinuation(this.owner, this.manifest, this.activity, continuation);
        // The scope is stored on the new instance, which invokeSuspend reads.
        downloadApkContinuation.scope = obj;
        return downloadApkContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure; a successful value is otherwise ignored.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpdateManager updateManager = this.owner;
        TvUpdateManifest updateInfo = this.manifest;
        Context context = this.activity;
        Object outcome;
        try {
            UpdateService updateService = updateManager.updateService;
            // A null service throws here, inside the try, so it surfaces as a failed Result.
            Objects.requireNonNull(updateService);
            String downloadUrl = UpdateService.resolveDownloadUrl(updateInfo);
            int versionCode = updateInfo.versionCode;
            // This check runs after resolution, so a relative path passes only if the discovered
            // base URL is https; any other scheme fails with "insecure_update_url".
            if (!StringHelper.startsWith(downloadUrl, "https://", false)) {
                throw new IllegalArgumentException("insecure_update_url");
            }
            File updatesDir = new File(context.getCacheDir(), "updates");
            updatesDir.mkdirs();
            // listFiles returns null when the directory does not exist or cannot be read, and
            // cleanup is then skipped.
            File[] oldFiles = updatesDir.listFiles();
            if (oldFiles != null) {
                for (File oldFile : oldFiles) {
                    // Removes every earlier download, both .part and finished .apk files of any
                    // version, so the directory holds at most this attempt.
                    oldFile.delete();
                }
            }
            // versionCode 120 gives "tvapp-120.apk.part"; the name only loses ".part" after every
            // check has passed.
            File partFile = new File(updatesDir, "tvapp-" + versionCode + ".apk.part");
            HttpClient httpClient = updateManager.httpClient;
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(downloadUrl);
            requestBuilder.header("Cache-Control", "no-cache");
            // A synchronous call; a non-successful status such as 404 fails with
            // "download_http_404".
            Response response = httpClient.newCall(requestBuilder.build()).execute();
            // Each resource is closed with closeFinally, which receives any pending failure.
            try {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("download_http_" + response.code);
                }
                ResponseBody responseBody = response.body;
                if (responseBody == null) {
                    throw new IllegalStateException("empty_apk");
                }
                Long contentLength = new Long(responseBody.contentLength());
                long downloaded = 0L;
                // A length of zero or less counts as unknown, so the manifest's fileSize is used
                // for the early size check instead.
                if (contentLength.longValue() <= 0) {
                    contentLength = null;
                }
                long expectedSize = contentLength != null ? contentLength.longValue() : updateInfo.fileSize;
                // 524288000 bytes = 500 MiB
                if (expectedSize > 0 && expectedSize > 524288000L) {
                    throw new IllegalArgumentException("apk_too_large");
                }
                InputStream inputStream = responseBody.source().inputStream();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            downloaded += (long) read;
                            // The count is checked before each write, so the chunk that crosses
                            // 524288000 bytes is never written; the partial file stays behind
                            // until the next run empties the directory.
                            if (downloaded > 524288000L) {
                                throw new IllegalArgumentException("apk_too_large");
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
            // The output stream was closed above, so the hash covers the fully written file; the
            // comparison ignores case.
            if (!UpdateManager.computeSha256(updateManager, partFile).equalsIgnoreCase(updateInfo.sha256)) {
                throw new IllegalStateException("hash_mismatch");
            }
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // Any exception from verifyApk becomes the failed Result, and the file then keeps its
            // .part name.
            UpdateManager.verifyApk(updateManager, packageManager, packageName, partFile, updateInfo);
            File apkFile = new File(updatesDir, "tvapp-" + versionCode + ".apk");
            // Set before the rename; if the rename fails, the throw below replaces it in the catch
            // with a failure.
            outcome = apkFile;
            if (!partFile.renameTo(apkFile)) {
                throw new IllegalStateException("rename_failed");
            }
        } catch (Throwable th2) {
            // Catches every Throwable, errors included, so the caller always gets a Result.
            outcome = ResultKt.createFailure(th2);
        }
        return new Result(outcome);
    }
}
