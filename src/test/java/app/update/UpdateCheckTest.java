/*
 * Runs one update check against a local backend whose manifest carries no signature. The check
 * must yield null, and the first request must go to the android-tv updates endpoint with the
 * production channel and a 32-character device id.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discovery.ServiceDiscovery;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));

    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        backend.stop();
    }

    @Test
    public void unsignedManifestFromTheBackendIsRefused() throws Exception {
        backend.start();
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "UPDATE_API=" + backend.baseUrl());
        UpdateCheck check = new UpdateCheck(new UpdateService(RuntimeEnvironment.getApplication()));

        // check is a suspend function; runBlocking supplies the continuation and blocks this
        // thread until it returns.
        Object manifest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> check.check(cont));

        assertNull(manifest);
        assertEquals("/api/client/updates/android-tv", backend.requests.get(0).path);
        assertEquals("production", backend.requests.get(0).params().get("channel"));
        assertEquals(32, backend.requests.get(0).params().get("deviceId").length());
    }
}
