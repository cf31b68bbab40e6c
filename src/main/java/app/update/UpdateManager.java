/*
 * Checks for an app update, then downloads and verifies the update APK. checkForUpdate delegates
 * to a new UpdateCheck on each call, and downloadApk runs DownloadApkContinuation on the IO
 * dispatcher; the static helpers computeSha256 and verifyApk check the downloaded file. Both
 * suspending methods take the caller's Continuation and return either a result or Kotlin's
 * suspension marker, as suspend calls do when called from Java.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import http.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import kotlin.coroutines.Continuation;

/**
 * The update check (UpdateCheck) and the APK download (DownloadApkContinuation), with the checks
 * the download runs on the file.
 */
public final class UpdateManager {
    public final UpdateService updateService;
    public final HttpClient httpClient;

    public UpdateManager(UpdateService updateService, HttpClient httpClient) {
        this.updateService = updateService;
        this.httpClient = httpClient;
    }

    public UpdateManager(UpdateService updateService) {
        this(updateService, updateService.httpClient);
    }

    /** The applicable manifest or null (UpdateCheck.check); the first two arguments are not read. */
    public final Object checkForUpdate(Object unused, Object unused2, Continuation continuation) {
        return new UpdateCheck(updateService).check(continuation);
    }

    /** Downloads and checks the manifest's APK off the main thread; gives a core.Result of the file. */
    public final Object downloadApk(TvUpdateManifest manifest, Activity activity, Continuation continuation) {
        // withContext moves the work to Dispatchers.IO and resumes the caller with its result once
        // the block finishes.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DownloadApkContinuation(this, manifest, activity, null), continuation);
    }

    /** Lower-case hex SHA-256 of the file. */
    public static String computeSha256(UpdateManager updateManager, File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            // Reads in 8 KB chunks, so a 20000-byte file is digested as 8192, 8192 and 3616 bytes;
            // the stream is closed even if a read throws.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        // Each of the 32 digest bytes is rendered by ConfigLambda(0) and appended in order.
        for (byte b : digest.digest()) {
            hex.append((String) new ConfigLambda(0).invoke(b));
        }
        return hex.toString();
    }

    /**
     * The archive must be a readable APK of this package, of the manifest's versionCode, signed by
     * the same certificates as the installed app; otherwise IllegalStateException.
     */
    public static void verifyApk(UpdateManager updateManager, PackageManager packageManager, String packageName, File apk, TvUpdateManifest manifest) throws PackageManager.NameNotFoundException {
        int flags = PackageManager.GET_SIGNING_CERTIFICATES;
        // getPackageArchiveInfo parses the file without installing it and gives null when it
        // cannot.
        PackageInfo archive = packageManager.getPackageArchiveInfo(apk.getPath(), flags);
        if (archive == null) {
            throw new IllegalStateException("apk_unreadable");
        }
        if (!packageName.equals(archive.packageName)) {
            throw new IllegalStateException("apk_package_mismatch");
        }
        // A higher or a lower version code both fail; only an exact match passes.
        if (archive.getLongVersionCode() != manifest.versionCode) {
            throw new IllegalStateException("apk_version_mismatch");
        }
        Signature[] archiveSigners = signers(archive.signingInfo);
        Signature[] installedSigners = signers(packageManager.getPackageInfo(packageName, flags).signingInfo);
        // Arrays.equals compares the signer lists element by element in order; an archive with no
        // signers fails even if the installed app also has none.
        if (archiveSigners.length == 0 || !Arrays.equals(archiveSigners, installedSigners)) {
            throw new IllegalStateException("apk_signature_mismatch");
        }
    }

    private static Signature[] signers(SigningInfo info) {
        // Null signing info or a null signer array both become an empty array, which verifyApk
        // then rejects for the archive.
        Signature[] signers = info == null ? null : info.getApkContentsSigners();
        return signers == null ? new Signature[0] : signers;
    }
}
