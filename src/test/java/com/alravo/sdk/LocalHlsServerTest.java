/*
 * Robolectric tests that start a local provider server as the origin and turn its stream URL into
 * a loopback URL through the engine's local HLS server. They then fetch the playlist and segments
 * from a background thread while pumping the main looper. One test checks segment sizes, that a
 * repeated segment is served without a new origin request, and that closing the local server shuts
 * down its cache-loading executor. The other checks that HTTP traffic reaches the statistics
 * listener in whole kilobytes.
 */
package com.alravo.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class LocalHlsServerTest {
    /**
     * A single thread runs each fetch off the main thread, one at a time, so the test thread stays
     * free to idle the main looper.
     */
    private final ExecutorService player = Executors.newSingleThreadExecutor();
    private ProviderServer origin;

    @Before
    public void setUp() throws Exception {
        origin = new ProviderServer(Paths.get(ProviderServer.SAMPLE_CATALOG), "u", "p");
        origin.start();
    }

    @After
    public void tearDown() {
        origin.stop();
        player.shutdownNow();
    }

    /** Fetches url on another thread while the main looper runs, as a player would. */
    static byte[] fetch(ExecutorService player, String url) throws Exception {
        Callable<byte[]> get = () -> {
            try (InputStream in = new URL(url).openStream()) {
                return in.readAllBytes();
            }
        };
        Future<byte[]> result = player.submit(get);
        // The Robolectric main looper only runs when idled, so any work posted to it can proceed
        // while the fetch waits. The 5 ms sleep keeps this loop from spinning.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    static List<String> segmentUrls(String local, String playlist) {
        List<String> urls = new ArrayList<>();
        for (String line : playlist.split("\n")) {
            // Only lines starting with /segment.ts are kept. Each is appended to the local URL cut
            // just before /playlist.m3u8, and a local URL without that text makes substring throw.
            if (line.startsWith("/segment.ts")) {
                urls.add(local.substring(0, local.indexOf("/playlist.m3u8")) + line);
            }
        }
        return urls;
    }

    @Test
    public void servesPlaylistAndSegmentsFromOriginThenFromCache() throws Exception {
        AlraVo engine = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        String local = engine.parseStreamUrl(origin.baseUrl() + "/movie/u/p/7.m3u8");
        assertTrue(local, local.startsWith("http://127.0.0.1:"));

        String playlist = new String(fetch(player, local), StandardCharsets.UTF_8);
        List<String> segments = segmentUrls(local, playlist);
        assertEquals(playlist, 3, segments.size());
        for (String segment : segments) {
            // 87 * 188 = 16356 bytes, which is 87 MPEG-TS packets of 188 bytes each.
            assertEquals(87 * 188, fetch(player, segment).length);
        }
        // The request count is taken after all segments were loaded, so two more fetches of
        // segment 0 must add no origin request and return identical bytes.
        int originRequests = origin.requests.size();
        assertArrayEquals(fetch(player, segments.get(0)), fetch(player, segments.get(0)));
        assertEquals(originRequests, origin.requests.size());
        assertTrue(origin.paths().contains("/movie/u/p/7/2.ts"));
        ExecutorService cacheLoads = engine.getLocalServer().getScheduler().executor;
        engine.getLocalServer().close();
        assertTrue(cacheLoads.isShutdown());
    }

    @Test
    public void httpTrafficReachesStatisticsListenerInKilobytes() throws Exception {
        AlraVo engine = AlraVo.init(RuntimeEnvironment.getApplication(), "token", new P2pConfig.Builder().build());
        List<Integer> httpKb = new ArrayList<>();
        engine.addP2pStatisticsListener(new P2pStatisticsListener() {
            public void onPeers(List<String> peers) {}
            public void onServerConnected(boolean connected) {}
            public void onHttpDownloaded(int kiloBytes) { httpKb.add(kiloBytes); }
            public void onP2pDownloaded(int kiloBytes, int before) {}
            public void onP2pUploaded(int kiloBytes, int before) {}
        });
        String local = engine.parseStreamUrl(origin.baseUrl() + "/movie/u/p/7.m3u8");
        fetch(player, segmentUrls(local, new String(fetch(player, local), StandardCharsets.UTF_8)).get(0));
        // The listener may report after the fetch returns, so this waits until it has received
        // something.
        PeerDeliveryTest.await(() -> !httpKb.isEmpty());
        // 16356 / 1024 truncates to 15, so exactly one report of 15 is expected.
        assertEquals(List.of(87 * 188 / 1024), httpKb);
        engine.getLocalServer().close();
    }
}
