/*
 * Checks the route chain used to start a live stream: the route order taken from the cached
 * media-route config, the fallback from a failed route to the next one, and the circuit breaker
 * that skips a route after repeated failures. setUp installs a config whose primary proxy points
 * at a port with no server and whose secondary proxy is the provider origin, then clears the
 * breakers. tearDown undoes both, because the config and the breakers are static and would
 * otherwise leak into other tests. load starts real playback of one route through
 * PlayerStartupLoader, and settle waits up to 10 s for a condition while idling the main looper.
 */
package app.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.compose.runtime.IntStateCell;
import androidx.compose.runtime.LongStateCell;
import androidx.compose.runtime.StateCell;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class RouteChainTest {
    private ProviderServer origin;
    private String stream;

    @Before
    public void setUp() throws Exception {
        origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "user", "pass");
        origin.start();
        stream = origin.baseUrl() + "/live/user/pass/1001.m3u8";
        // The primary proxy is down, the secondary one is the stream's origin.
        MediaRouteRegistry.cachedConfig.set(new MediaRouteConfig(true, true, true, false, false,
                MediaRouteConfig.defaultOrder, 8000L, 12000L, 12000L, 15000L,
                new ProxyEndpointConfig(true, "http://127.0.0.1:1", 12000L, "/health", 100),
                new ProxyEndpointConfig(true, origin.baseUrl(), 12000L, "/health", 100), true,
                new CircuitBreakerConfig(3, 60000L)));
        // Breaker counts are static and survive from one test to the next, so they are cleared
        // once the config is installed.
        CircuitStateRegistry.breakers.clear();
    }

    @After
    public void tearDown() {
        origin.stop();
        MediaRouteRegistry.cachedConfig.set(null);
        CircuitStateRegistry.breakers.clear();
    }

    @Test
    public void firstRouteIsRequestedAndAFailedRouteMovesOn() {
        RoutePlan plan = new RoutePlan(P2pManager.buildRoutes(stream, "live", "1001", false), "1001");
        // With the config from setUp, the plan starts at the primary proxy, whose port has no
        // server, so loading it must raise a player error.
        RouteEntry first = plan.start();
        assertEquals(RouteType.PROXY_PRIMARY, first.type);
        H1.E player = new H1.E();
        AtomicReference<PlaybackException> error = new AtomicReference<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException e) {
                error.set(e);
            }
        });
        load(player, first);
        settle(() -> error.get() != null);

        // The player's error code name is passed back as the failure reason; the plan must move on
        // to the secondary proxy and record the first route's event as failed.
        RouteEntry next = plan.fallbackOnFailure(error.get().getErrorCodeName(), false);
        assertEquals(RouteType.PROXY_SECONDARY, next.type);
        load(player, next);
        settle(() -> player.getPlaybackState() == Player.STATE_READY);
        // The secondary proxy's URL is the origin itself, so the origin's log must show the live
        // playlist path.
        assertTrue(origin.paths().contains("/live/user/pass/1001.m3u8"));
        assertEquals("failed", plan.events.get(0).status);
    }

    @Test
    public void breakerOpensAfterRepeatedFailures() {
        List<RouteEntry> routes = P2pManager.buildRoutes(stream, "live", "1001", false);
        // Three failed plans match the threshold of 3 in the CircuitBreakerConfig installed in
        // setUp; each of these plans still starts at the primary, because the breaker has not
        // opened yet.
        for (int i = 0; i < 3; i++) {
            RoutePlan plan = new RoutePlan(routes, "1001");
            assertEquals(RouteType.PROXY_PRIMARY, plan.start().type);
            // Each timeout on the primary must still produce a fallback route, so the chain is
            // never exhausted here.
            assertNotNull(plan.fallbackOnFailure("route_timeout", true));
        }
        // After the third failure, a fresh plan starts on the secondary and skips the primary,
        // whose breaker is now open.
        assertEquals(RouteType.PROXY_SECONDARY, new RoutePlan(routes, "1001").start().type);
    }

    private static void load(H1.E player, RouteEntry route) {
        // route.next is passed both as the initial value of the URL cell and as a plain argument;
        // the other cells start at zero or false.
        new PlayerStartupLoader(new OnceFlag(), "live", "1001", "label", player, true, 0L, new StateCell<>(route.next),
                new StateCell<>(route), new StateCell<>(0L), new StateCell<>(0L), new LongStateCell(0L),
                new StateCell<>(false), new IntStateCell(0), new StateCell<>(false), new LongStateCell(0L),
                new StateCell<>(false), route.next, new StateCell<>(0L), null).h(null, null);
    }

    private static void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails if the 10 s ran out before the condition held.
        assertTrue(done.getAsBoolean());
    }
}
