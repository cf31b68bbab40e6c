/*
 * Drives downloadApk from Java against a local backend and checks the error message of each
 * refusal. A relative download URL, with the backend reachable only over http, must fail before
 * any request is sent. An https URL, routed by an interceptor to the same backend, must then fail
 * on a wrong hash. With the correct hash in upper case, it must pass the hash check and fail only
 * on reading the archive as an APK.
 */
package app.update;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.discovery.ServiceDiscovery;
import core.Result;
import http.HttpClient;
import http.HttpClientBuilder;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadApkTest {
    private final BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));

    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        backend.stop();
    }

    /**
     * Builds a version 92 manifest around the given URL and hash, runs the suspend download to
     * completion with runBlocking, and returns the failure's message; it assumes the call fails,
     * since exceptionOrNull is null on success.
     */
    private String failure(UpdateManager manager, String url, String sha256) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        TvUpdateManifest manifest = new TvUpdateManifest(true, false, "android-tv", "production", 92, "1.0.92", 1, url, sha256, 0L, "");
        Result result = (Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.downloadApk(manifest, activity, cont));
        return result.exceptionOrNull().getMessage();
    }

    @Test
    public void refusesPlainHttpAndChecksTheHashOfWhatItDownloads() throws Exception {
        backend.start();
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "UPDATE_API=" + backend.baseUrl());
        UpdateService service = new UpdateService(Robolectric.buildActivity(Activity.class).get());
        assertEquals("insecure_update_url", failure(new UpdateManager(service), "/downloads/tvapp-92.apk", "00".repeat(32)));
        assertEquals(0, backend.requests.size());

        // An https download, answered by the stand-in: the test's client carries the request there.
        HttpUrl base = HttpUrl.get(backend.baseUrl());
        HttpClientBuilder builder = new HttpClientBuilder();
        // Only scheme, host and port are rewritten, so the manager still sees an https URL while
        // the request reaches the backend over http with its path kept.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(base.host()).port(base.port()).build()).build()));
        UpdateManager manager = new UpdateManager(service, new HttpClient(builder));
        String url = "https://downloads.test/downloads/tvapp-92.apk";
        // The expected hash is computed from the same file the backend serves, as lowercase hex.
        String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Path.of(BackendServer.SAMPLE_DATA, "downloads/tvapp-92.apk"))));
        assertEquals("hash_mismatch", failure(manager, url, "00".repeat(32)));
        // With the right hash the file goes on to the APK check, which this archive does not pass.
        assertEquals("apk_unreadable", failure(manager, url, sha.toUpperCase()));
    }
}
