/*
 * Tests the player effects one at a time by building each effect object and invoking it directly,
 * outside composition. The effects covered are the route retry after a failed plan, buffer
 * reporting to the P2P engine, pausing and resuming with the lifecycle, a seek request, release,
 * and the now-playing snapshot. Compose state is passed in as IntStateCell, LongStateCell and
 * StateCell instances, so each test can read back what the effect wrote. Several tests touch
 * static state shared across the package, namely Telemetry.snapshot, SnapshotCache.current and the
 * engine set up by init.
 */
package app.p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.LongStateCell;
import androidx.lifecycle.LifecycleRegistry;
import java.nio.file.Paths;
import org.robolectric.Shadows;
import server.ProviderServer;
import androidx.compose.runtime.IntStateCell;
import androidx.compose.runtime.StateCell;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.sdk.AlraVo;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import telemetry.Snapshot;
import telemetry.SnapshotCache;

@RunWith(RobolectricTestRunner.class)
public class PlayerEffectsTest {
    @Test
    public void failedPlanIsRetriedAfterTheFirstBackOff() throws Exception {
        // An empty route list leaves nothing to start, so start() returns null and the plan counts
        // as failed.
        RoutePlan plan = new RoutePlan(Collections.emptyList(), "1001");
        assertNull(plan.start());
        IntStateCell attempt = new IntStateCell(0);
        IntStateCell retries = new IntStateCell(0);
        long started = System.currentTimeMillis();
        // runBlocking waits out the retry's back-off; the elapsed-time check below puts that first
        // back-off at 5 s or more.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RouteCycleRetry(true, plan, "http://127.0.0.1/live/1001.m3u8", new StateCell<>(null), attempt, retries));
        assertTrue(System.currentTimeMillis() - started >= 5000);
        // One attempt and one retry are recorded in the two cells after the first back-off.
        assertEquals(1, attempt.g());
        assertEquals(1, retries.g());
    }

    @Test
    public void engineAsksThePlayerForItsBufferedAhead() {
        AlraVo engine = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        // The position is 9000 and the buffered amount is 3000; the engine's interactor must
        // report the buffered value, not the position.
        AtomicLong position = new AtomicLong(9000);
        AtomicLong buffered = new AtomicLong(3000);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        L.I_2 handle = (L.I_2) new PlayerInteractorSetup(true, position, buffered, manager).invoke(new L.J_2());
        assertEquals(Long.valueOf(3000), engine.getConfig().getPlayerInteractor().onBufferedDuration());
        handle.a();
        // The assertion expects the engine to hold no interactor once handle.a() has run.
        assertNull(engine.getConfig().getPlayerInteractor());
    }

    @Test
    public void playerPausesOnStopAndResumesOnStart() throws Exception {
        ProviderServer origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
        origin.start();
        try {
            H1.E player = new H1.E();
            String url = origin.baseUrl() + "/live/u/p/1001.m3u8";
            // A direct route straight to the origin, so startup does not depend on any proxy.
            RouteEntry route = new RouteEntry(RouteType.DIRECT_EMERGENCY, url, 8000L);
            new PlayerStartupLoader(new OnceFlag(), "live", "1001", "label", player, true, 0L, new StateCell<>(url),
                    new StateCell<>(route), new StateCell<>(0L), new StateCell<>(0L), new LongStateCell(0L),
                    new StateCell<>(false), new IntStateCell(0), new StateCell<>(false), new LongStateCell(0L),
                    new StateCell<>(false), url, new StateCell<>(0L), null).h(null, null);
            long end = System.currentTimeMillis() + 10000;
            // Waits up to 10 s for playback to start, so the lifecycle events act on a player that
            // is already playing.
            while (!player.isPlaying() && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The one-element array lets the owner lambda return a registry that is built after
            // the owner, because the registry's constructor needs the owner.
            LifecycleRegistry[] registry = new LifecycleRegistry[1];
            androidx.lifecycle.t_2 owner = () -> registry[0];
            registry[0] = new LifecycleRegistry(owner);
            L.I_2 handle = (L.I_2) new PlayerLifecycleEffect(owner, player, true).invoke(new L.J_2());
            // ON_STOP must clear playWhenReady, and ON_START must set it again.
            registry[0].handleLifecycleEvent(androidx.lifecycle.n_2.ON_STOP);
            assertFalse(player.getPlayWhenReady());
            registry[0].handleLifecycleEvent(androidx.lifecycle.n_2.ON_START);
            assertTrue(player.getPlayWhenReady());
            handle.a();
            // After handle.a(), another ON_STOP leaves playWhenReady true, so the effect no longer
            // reacts to lifecycle events.
            registry[0].handleLifecycleEvent(androidx.lifecycle.n_2.ON_STOP);
            assertTrue(player.getPlayWhenReady());
        } finally {
            origin.stop();
        }
    }

    @Test
    public void seekRequestMovesThePlayerAndIsRemembered() {
        H1.E player = new H1.E();
        StateCell<Object> requested = new StateCell<>(0L);
        // The requested cell starts at 0; after the run, both the cell and the player's position
        // must read 12000.
        new PlaybackTimeoutJob(false, 12000L, player, requested, null).h(null, null);
        assertEquals(12000L, requested.getValue());
        assertEquals(12000L, player.getCurrentPosition());
    }

    @Test
    public void releaseCancelsTheRouteAndStopsThePlayer() {
        // The route only has to exist so that start() leaves the plan active before the release.
        RoutePlan plan = new RoutePlan(Collections.singletonList(
                new RouteEntry(RouteType.DIRECT_EMERGENCY, "http://127.0.0.1:1/live/1001.m3u8", 8000L)), "1001");
        plan.start();
        H1.E player = new H1.E();
        player.O(true);
        // Telemetry is seeded with two peers, so a peerCount of 0 afterwards shows that the
        // release reset it.
        Telemetry.snapshot = new TelemetryHandle(true, 2, 1024L, 0L, 0L);
        new ReleaseTask(plan, new DeferredAction(0, player, true), player, 0).a();
        assertEquals(PlanState.CANCELLED, plan.state);
        assertEquals("cancelled", plan.events.get(0).status);
        assertFalse(player.getPlayWhenReady());
        // 1 is Player.STATE_IDLE, the state a stopped player returns to.
        assertEquals(1, player.getPlaybackState());
        assertEquals(0, Telemetry.snapshot.peerCount);
    }

    @Test
    public void nowPlayingSnapshotLastsWhileItsOwnerPlays() {
        Object owner = new Object();
        // The id is passed with spaces around it; the snapshot must hold it trimmed to 1001, with
        // the kind live and active set to true.
        L.I_2 handle = (L.I_2) new ContentOwnerSetter(" 1001 ", "http://127.0.0.1/live/1001.m3u8", owner, "live").invoke(new L.J_2());
        assertEquals(new Snapshot("live", "1001", true), SnapshotCache.current.snapshot);
        handle.a();
        assertEquals(false, SnapshotCache.current.snapshot.active);
    }
}
