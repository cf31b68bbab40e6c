/*
 * Composes the full VideoPlayer for a movie inside a Robolectric activity and checks the route
 * chain from end to end. The primary proxy in the cached config is a port with no server, so
 * playback must fail there and succeed through the secondary, which is the provider origin. The
 * config and the circuit breakers are static and shared, so setUp installs the config and clears
 * the breakers, and tearDown resets both.
 */
package app.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ScreenHost;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private ProviderServer origin;

    @Before
    public void setUp() throws Exception {
        origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "user", "pass");
        origin.start();
        // The primary proxy is a dead port, the secondary one is the stream's origin.
        MediaRouteRegistry.cachedConfig.set(new MediaRouteConfig(true, true, true, false, false,
                MediaRouteConfig.defaultOrder, 8000L, 12000L, 12000L, 15000L,
                new ProxyEndpointConfig(true, "http://127.0.0.1:1", 12000L, "/health", 100),
                new ProxyEndpointConfig(true, origin.baseUrl(), 12000L, "/health", 100), true,
                new CircuitBreakerConfig(3, 60000L)));
        CircuitStateRegistry.breakers.clear();
    }

    @After
    public void tearDown() {
        origin.stop();
        MediaRouteRegistry.cachedConfig.set(null);
        CircuitStateRegistry.breakers.clear();
    }

    @Test
    public void aFailingRouteMovesOnToTheNext() {
        String stream = origin.baseUrl() + "/movie/user/pass/2001.mp4";
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The stream URL names film 2001 on the origin, so a request for that path in the origin's
        // log shows that some route got through.
        ComponentActivityKt.setContent(activity, null, () -> {
            PlayerScreenKt.VideoPlayer(stream, "Film", false, "movie", "2001", 0L, null, null, null, false,
                    X.l_2.b, (L.q_2) Composer.current(), 0, 0, 0x3e0);
            return kotlin.Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10000;
        // Each round idles the main looper and settles the screen host, so composition effects and
        // player callbacks keep running, for up to 10 s.
        while (!origin.paths().contains("/movie/user/pass/2001.mp4") && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ScreenHost.settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reaching the origin shows that the fallback worked; the breaker check below shows that
        // the primary failed exactly once along the way.
        assertTrue(origin.paths().contains("/movie/user/pass/2001.mp4"));
        // Only the second route (the secondary proxy) reaches the origin; the first is the dead port.
        assertEquals(1, ((CircuitState) CircuitStateRegistry.breakers.get(RouteType.PROXY_PRIMARY)).failureCount);
    }
}
