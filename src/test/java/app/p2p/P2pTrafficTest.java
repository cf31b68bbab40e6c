/*
 * Plays a movie route through the P2P engine's local server and checks that the bytes fetched from
 * the origin are counted in Telemetry. setUp starts a provider origin, initialises the engine and
 * calls P2pManager.stop(), so each test begins with no manager running. fetch runs blocking HTTP
 * reads on one worker thread while the test thread keeps idling the main looper, so that work
 * posted to that looper can still run during a read.
 */
package app.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.sdk.AlraVo;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class P2pTrafficTest {
    /**
     * A single worker thread does all HTTP reads; tearDown interrupts it through shutdownNow.
     */
    private final ExecutorService player = Executors.newSingleThreadExecutor();
    private ProviderServer origin;
    private AlraVo engine;

    @Before
    public void setUp() throws Exception {
        origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
        origin.start();
        engine = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        P2pManager.stop();
    }

    @After
    public void tearDown() {
        // Closes the local server that the engine opened at init.
        engine.getLocalServer().close();
        origin.stop();
        player.shutdownNow();
    }

    @Test
    public void p2pRouteCountsEngineTrafficInTelemetryInBytes() throws Exception {
        // The plan must start at P2P_LOCAL, and the next field of that route is a playlist URL on
        // the engine's local server.
        RouteEntry first = new RoutePlan(P2pManager.buildRoutes(origin.baseUrl() + "/movie/u/p/7.m3u8", "movie", "7", true), "7").start();
        assertEquals(RouteType.P2P_LOCAL, first.type);
        String playlist = new String(fetch(first.next), StandardCharsets.UTF_8);
        String segment = null;
        for (String line : playlist.split("\n")) {
            // Only the first line that starts with /segment.ts is used; it is a bare path, so it
            // is joined to the local server's base, which is everything before /playlist.m3u8.
            if (segment == null && line.startsWith("/segment.ts")) {
                segment = first.next.substring(0, first.next.indexOf("/playlist.m3u8")) + line;
            }
        }
        fetch(segment);
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s, idling the main looper every 20 ms, until the counter leaves zero.
        while (Telemetry.snapshot.httpDownloaded == 0 && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // 87 packets of 188 bytes arrive as 15 whole kilobytes.
        assertEquals(15L * 1024, Telemetry.snapshot.httpDownloaded);
        assertTrue(Telemetry.lastDownloadNanos > 0);
    }

    private byte[] fetch(String url) throws Exception {
        Future<byte[]> result = player.submit(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return in.readAllBytes();
            }
        });
        // The test thread waits by idling the main looper rather than blocking in get(), so
        // anything posted to that looper still runs during the read.
        while (!result.isDone()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }
}
