/*
 * Starts an origin and a tracker, then lets a first DASH scheduler load segment 0 from the origin
 * and join the tracker. A second scheduler then joins the same channel and loads segment 0, and
 * the bytes are expected to come from the first peer. The schedulers' work runs on a single player
 * thread while the test thread idles the Robolectric main looper, since the calls can wait on work
 * posted to that looper. Success shows as equal buffers and as the origin logging the segment path
 * once.
 */
package com.alravo.core.dash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.segment.DashSegment;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.tracking.TrackerClient;
import com.alravo.sdk.AlraVo;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ProviderServer;
import server.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class DashSchedulerTest {
    /**
     * One thread, so every scheduler call runs in order, as on a player's thread.
     */
    private final ExecutorService player = Executors.newSingleThreadExecutor();
    private final ProviderServer origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
    private final TrackerServer tracker = new TrackerServer();
    private TrackerClient firstTracker;
    private TrackerClient secondTracker;

    @After
    public void tearDown() {
        // Either client may be null if the test failed before joining the tracker.
        for (TrackerClient client : new TrackerClient[]{firstTracker, secondTracker}) {
            if (client != null) {
                client.stop();
            }
        }
        origin.stop();
        tracker.stop();
        player.shutdownNow();
    }

    /** Runs the call on the player's thread while the main looper turns. */
    private <T> T onPlayer(Callable<T> call) throws Exception {
        Future<T> result = player.submit(call);
        long end = System.currentTimeMillis() + 20_000;
        // Idles every 5 ms for up to 20 s; if the call is still running then, get waits one more
        // second and throws TimeoutException.
        while (!result.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    private TrackerClient join(DashScheduler scheduler, P2pConfig config) {
        TrackerClient client = new TrackerClient(config, scheduler, tracker.baseUrl(), "dash-channel", List.of());
        client.start();
        return client;
    }

    @Test
    public void secondNodeGetsDashSegmentFromFirstPeerNotFromOrigin() throws Exception {
        origin.start();
        tracker.start();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        String url = origin.baseUrl() + "/movie/u/p/8.mp4";
        P2pConfig firstConfig = new P2pConfig.Builder().build();
        AlraVo.init(RuntimeEnvironment.getApplication(), "token", firstConfig);
        DashScheduler first = new DashScheduler(firstConfig, null, false, new File(cache, "dash-first"));
        SegmentBase fromOrigin = onPlayer(() -> first.nextSegment(new DashSegment(0, url, "", firstConfig)));
        firstTracker = join(first, firstConfig);
        // Waits for the tracker to give the first node an id, so the first node has joined before
        // the second does.
        onPlayer(() -> { while (firstTracker.peerId == null) Thread.sleep(10); return null; });

        P2pConfig secondConfig = new P2pConfig.Builder().build();
        secondConfig.setPlayerInteractor(() -> 30_000L);
        DashScheduler second = new DashScheduler(secondConfig, null, false, new File(cache, "dash-second"));
        secondTracker = join(second, secondConfig);
        onPlayer(() -> { while (second.refCounter.refCounts.isEmpty()) Thread.sleep(10); return null; });
        SegmentBase fromPeer = onPlayer(() -> second.nextSegment(new DashSegment(0, url, "", secondConfig)));

        // 350 × 188 = 65 800 bytes for segment 8.
        assertEquals(350 * 188, fromOrigin.getBuffer().length);
        assertArrayEquals(fromOrigin.getBuffer(), fromPeer.getBuffer());
        // A single origin request for the path means the second node's copy did not come from the
        // origin.
        assertEquals(1, Collections.frequency(origin.paths(), "/movie/u/p/8.mp4"));
    }
}
