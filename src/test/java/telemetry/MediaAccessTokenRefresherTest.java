/*
 * Runs MediaAccessTokenRefresher once against a local BackendServer loaded with sample data, then
 * checks both sides of the exchange. TokenCache must hold the first media token the server issued,
 * and the recorded media-access request must carry the device id and a signature header. The
 * server's address reaches the code through a system property that names the CONFIG_API host.
 */
package telemetry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discovery.ServiceDiscovery;
import app.network.RequestBuilder;
import server.BackendServer;
import server.StandInServer;
import tokens.TokenCache;

@RunWith(RobolectricTestRunner.class)
public class MediaAccessTokenRefresherTest {
    private final BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));

    /**
     * The hosts property, the static TokenCache fields and the server belong to the whole process,
     * so each one is reset here; otherwise a later test would see this test's host and token.
     */
    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        TokenCache.token = null;
        TokenCache.expiresAt = 0L;
        backend.stop();
    }

    @Test
    public void signedRequestFillsTheTokenCache() throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        backend.start();
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl());
        new DeviceAuthStore(app).saveCredential("dev-1", "secret-value");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaAccessTokenRefresher(new RequestBuilder(app), null));

        assertEquals(backend.mediaTokens.get(0), TokenCache.token);
        // findFirst().get() throws if no request to that path was recorded, and that fails the
        // test.
        StandInServer.Recorded request = backend.requests.stream().filter(r -> r.path.equals("/api/client/media-access")).findFirst().get();
        assertEquals("dev-1", request.header("X-IZ-Tel-Device"));
        assertEquals(64, request.header("X-IZ-Tel-Sig").length());
    }
}
