/*
 * Runs two engine instances against one origin and one tracker to show peer delivery and its
 * fallback. The tracker URL is set statically before each test and reset after, and each engine's
 * local server is closed in tearDown. In the first test, the second engine takes segment 0 from
 * the first engine instead of the origin. Then, after the first stops P2P, it fetches segment 1
 * from the origin over HTTP. The second test forces the tracker to answer 503 and expects a
 * tracker exception at the registered listener.
 */
package com.alravo.sdk;

import static com.alravo.sdk.LocalHlsServerTest.fetch;
import static com.alravo.sdk.LocalHlsServerTest.segmentUrls;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alravo.core.p2p.EngineExceptionListener;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.utils.EngineException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ProviderServer;
import server.TrackerServer;

@RunWith(RobolectricTestRunner.class)
public class PeerDeliveryTest {
    private final ExecutorService player = Executors.newSingleThreadExecutor();
    private final ProviderServer origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
    private final TrackerServer tracker = new TrackerServer();
    private AlraVo first;
    private AlraVo second;

    @Before
    public void setUp() throws Exception {
        origin.start();
        tracker.start();
        AlraVo.setTrackerUrl(tracker.baseUrl());
    }

    @After
    public void tearDown() {
        for (AlraVo engine : new AlraVo[]{first, second}) {
            if (engine != null) {
                engine.getLocalServer().close();
            }
        }
        // The tracker URL is static state, so leaving it set would point later engines in this JVM
        // at a stopped tracker.
        AlraVo.setTrackerUrl(null);
        origin.stop();
        tracker.stop();
        player.shutdownNow();
    }

    /**
     * Polls every 10 ms, idling the main looper each time, and throws AssertionError once 20 s
     * pass; a condition already true returns at once without idling.
     */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private int originFetches(String path) {
        return Collections.frequency(origin.paths(), path);
    }

    @Test
    public void secondEngineGetsSegmentFromFirstThenFallsBackToHttpWhenItLeaves() throws Exception {
        String stream = origin.baseUrl() + "/movie/u/p/7.m3u8";
        first = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        String firstUrl = first.parseStreamUrl(stream);
        List<String> firstSegments = segmentUrls(firstUrl, new String(fetch(player, firstUrl), StandardCharsets.UTF_8));
        byte[] original = fetch(player, firstSegments.get(0));
        fetch(player, firstSegments.get(1));
        // Waits for the tracker to give the first engine a peer id, so it has joined before the
        // second starts.
        await(() -> first.getLocalServer().getTracker().peerId != null);

        second = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        second.setPlayerInteractor(() -> 30_000L);
        String secondUrl = second.parseStreamUrl(stream);
        List<String> secondSegments = segmentUrls(secondUrl, new String(fetch(player, secondUrl), StandardCharsets.UTF_8));
        // Exactly one peer, the first engine, before asking for a segment the first engine holds.
        await(() -> second.getLocalServer().getScheduler().peerCount() == 1);

        assertArrayEquals(original, fetch(player, secondSegments.get(0)));
        // One origin fetch of 0.ts, made by the first engine; the second got its copy from the
        // peer.
        assertEquals(1, originFetches("/movie/u/p/7/0.ts"));

        first.stopP2p();
        await(() -> second.getLocalServer().getScheduler().peerCount() == 0);
        assertEquals(87 * 188, fetch(player, secondSegments.get(1)).length);
        // Segment 1 was fetched from the origin first by the first engine and now by the second,
        // so the count is 2.
        assertEquals(2, originFetches("/movie/u/p/7/1.ts"));
    }

    @Test
    public void trackerThatIsDownReachesExceptionListener() throws Exception {
        tracker.forcedStatus = 503;
        first = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        List<EngineException> errors = new ArrayList<>();
        first.registerExceptionListener(new EngineExceptionListener() {
            public void onSchedulerException(EngineException ex) {}
            public void onSignalException(EngineException ex) {}
            public void onOtherException(EngineException ex) {}
            public void onTrackerException(EngineException ex) { errors.add(ex); }
        });
        fetch(player, first.parseStreamUrl(origin.baseUrl() + "/movie/u/p/7.m3u8"));
        await(() -> !errors.isEmpty());
        assertEquals("tracker announce failed", errors.get(0).getMessage());
    }
}
