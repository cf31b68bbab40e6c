/*
 * Runs the peer-to-peer config background task twice against a local backend. The first run has a
 * healthy backend: the device must enroll once, fetch the config with its device id header and
 * acknowledge the fetched version. The second run has the backend forced to answer 500, and the
 * failure must be written to a diagnostic file rather than thrown. The hosts system property
 * routes the task's CONFIG_API to the backend, and tearDown undoes both that property and the
 * shared route config so later tests start clean.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discovery.ServiceDiscovery;
import app.p2p.MediaRouteRegistry;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));

    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        ((AtomicReference) MediaRouteRegistry.configRef).set(null);
        backend.stop();
    }

    @Test
    public void p2pConfigWorkEnrollsFetchesAcknowledgesAndLogsFailures() throws Exception {
        // The app's own start ran this task already, before the setting existed; let it finish.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("cyvilix-p2p-config")) {
                thread.join(10_000);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        backend.start();
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl());

        new BackgroundTask(app, 0).run();

        assertEquals(1, backend.deviceByInstall.size());
        // The version acknowledged is the one fetched, with the device's headers, from p2p-config.json.
        String device = backend.deviceByInstall.values().iterator().next();
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("/api/client/p2p-config") && device.equals(r.header("X-Device-Id"))));
        assertEquals(List.of(1L), backend.ackedVersions);

        // A failing server ends in the diagnostic file, not in an exception.
        app.getSharedPreferences("p2p_device_auth", 0).edit().clear().commit();
        backend.forcedStatus = 500;
        new BackgroundTask(app, 0).run();
        // The file is looked for in the external files dir when one exists, else in the internal
        // files dir.
        File dir = app.getExternalFilesDir(null) != null ? app.getExternalFilesDir(null) : app.getFilesDir();
        assertTrue(Files.readString(new File(dir, "swarm-diagnostic.txt").toPath()).contains("P2P_CONFIG_FAILED"));
    }
}
