/*
 * Sends RequestBuilder's three report calls to a local backend that is found through the discovery
 * system property, then checks that each report reached its own telemetry path in the order it was
 * sent. Each call runs to completion inside runBlocking before the next one starts, and that is
 * what makes the order of the recorded requests reliable. The backend is started inside the test,
 * and tearDown always clears the property and stops the backend.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.discovery.ServiceDiscovery;
import server.BackendServer;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {
    /**
     * Built when the test instance is constructed but only started inside the test; tearDown stops
     * it.
     */
    private final BackendServer backend = new BackendServer(Path.of(BackendServer.SAMPLE_DATA));

    @After
    public void tearDown() {
        System.clearProperty(ServiceDiscovery.HOSTS_SETTING);
        backend.stop();
    }

    @Test
    public void reportsReachTheBackend() throws Exception {
        backend.start();
        // Set before the builder is created and any report is sent.
        System.setProperty(ServiceDiscovery.HOSTS_SETTING, "CONFIG_API=" + backend.baseUrl());
        RequestBuilder api = new RequestBuilder(RuntimeEnvironment.getApplication());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.reportSession("watch_channel", "tok", "Canal 1", "dev-1", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.reportPlayback("1001", true, 3, 1L, 0L, 60000L, "ALLOWED", 1L, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.reportMetrics("heartbeat", "tok", 1, "dev-1", "1.0", "1001", "P", "TV", "Android", "wifi",
                50.0, 10.0, 20.0, 2.0, 0.0, 512L, cont));

        // Filtering to telemetry paths keeps any other calls the builder makes from shifting the
        // indexes used below.
        List<StandInServer.Recorded> reports = backend.requests.stream().filter(r -> r.path.startsWith("/api/client/telemetry/")).collect(Collectors.toList());
        assertEquals("/api/client/telemetry/session", reports.get(0).path);
        // The label passed as the third argument must appear in the JSON body under the key label.
        assertTrue(reports.get(0).bodyText().contains("\"label\":\"Canal 1\""));
        assertEquals("/api/client/telemetry/playback", reports.get(1).path);
        assertEquals("/api/client/telemetry/metrics", reports.get(2).path);
    }
}
