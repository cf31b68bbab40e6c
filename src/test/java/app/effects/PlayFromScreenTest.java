/*
 * Plays a live channel from the screen under two media route configs and checks that its stream
 * was really fetched. Each test writes the config into the static MediaRouteRegistry.cachedConfig
 * before signing in, so the player's first route comes from it; @After clears it again so later
 * tests don't inherit it. The first test routes through the primary proxy, which is the provider
 * server itself, and checks the channel's path among the server's recorded requests. The second
 * turns P2P on and checks the engine fetched the playlist and segments, announced the channel to a
 * local tracker and counted HTTP traffic. Both end with Back, which must clear nowPlaying.
 */
package app.effects;

import static app.effects.ScreenTests.await;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.compose.ui.platform.ScreenHost;
import app.home.HomeUiState;
import app.p2p.CircuitBreakerConfig;
import app.p2p.MediaRouteConfig;
import app.p2p.MediaRouteRegistry;
import app.p2p.ProxyEndpointConfig;
import app.p2p.Telemetry;
import com.alravo.sdk.AlraVo;
import com.cyvilix.tv.MainActivity;
import com.cyvilix.tv.data.model.Channel;
import java.net.URI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ProviderServer;
import server.TrackerServer;

/**
 * A channel's play on the screen opens the player, whose first route requests the stream; with P2P
 * on, that route is the engine's local endpoint until Back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFromScreenTest {
    private ProviderServer server;
    private MainActivity activity;

    @After
    public void stop() {
        server.stop();
        // cachedConfig is static and outlives the test, so it is reset here.
        MediaRouteRegistry.cachedConfig.set(null);
    }

    /** The route config with P2P, the primary proxy and the direct route on or off. */
    private static MediaRouteConfig routes(boolean p2p, boolean primary, boolean direct, ProxyEndpointConfig primaryEndpoint) {
        // Only the P2P, primary and direct flags and the primary endpoint change between the
        // tests; every other argument is the same for both.
        return new MediaRouteConfig(p2p, primary, false, direct, false, MediaRouteConfig.defaultOrder, 8000L, 12000L, 12000L, 15000L,
                primaryEndpoint, new ProxyEndpointConfig(false, "", 12000L, "/health", 100), false, new CircuitBreakerConfig(3, 60000L));
    }

    private HomeUiState state() {
        return activity.viewModel.uiState.getValue();
    }

    @Test
    public void playingTheSelectedChannelRequestsItsStreamThroughThePrimaryProxy() throws Exception {
        server = ScreenTests.provider();
        // The primary proxy, the plan's first route, is the provider stand-in itself.
        MediaRouteRegistry.cachedConfig.set(routes(false, true, false, new ProxyEndpointConfig(true, server.baseUrl(), 12000L, "/health", 100)));
        activity = ScreenTests.signIn(server);
        assertTrue(ScreenHost.click("CANAIS"));
        await(() -> state().getActiveChannel() != null);
        Channel channel = state().getActiveChannel();
        // The server records request paths, so only the stream URL's path is compared.
        String path = URI.create(channel.streamUrl).getPath();
        // Requests before the click are skipped, so only the play's own request counts.
        int before = server.paths().size();
        assertTrue(ScreenHost.click(channel.name));
        await(() -> state().getNowPlaying() != null && server.paths().stream().skip(before).anyMatch(path::equals));
        assertTrue(path, path.startsWith("/live/"));
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        // Back stops the player, which clears nowPlaying.
        await(() -> state().getNowPlaying() == null);
    }

    @Test
    public void aLiveChannelPlaysThroughTheEngineWhichBackStops() throws Exception {
        server = ScreenTests.provider();
        // The tracker is started and its URL handed to AlraVo before sign-in, so the engine
        // announces to it; the finally block resets both even when an assertion fails.
        TrackerServer tracker = new TrackerServer();
        tracker.start();
        AlraVo.setTrackerUrl(tracker.baseUrl());
        try {
            // P2P and direct are on and the primary proxy is off, with an endpoint that has no
            // URL.
            MediaRouteRegistry.cachedConfig.set(routes(true, false, true, new ProxyEndpointConfig(false, "", 12000L, "/health", 100)));
            activity = ScreenTests.signIn(server);
            assertTrue(ScreenHost.click("CANAIS"));
            await(() -> state().getActiveChannel() != null);
            Channel channel = state().getActiveChannel();
            String playlist = URI.create(channel.streamUrl).getPath();
            // Segment paths are the playlist path with ".m3u8" turned into a folder, e.g.
            // "/live/a/b/1.m3u8" gives the prefix "/live/a/b/1/".
            String segments = playlist.replace(".m3u8", "/");
            assertTrue(ScreenHost.click(channel.name));
            // The player asks the engine's endpoint; the engine fetches the playlist and then the
            // segments from the provider, announces the channel, and counts the HTTP traffic.
            await(() -> server.paths().contains(playlist) && server.paths().stream().anyMatch(p -> p.startsWith(segments))
                    && tracker.nodes.containsValue(channel.streamUrl) && Telemetry.snapshot.httpDownloaded > 0);
            ScreenHost.key(KeyEvent.KEYCODE_BACK);
            // After Back the engine must leave the tracker, so no node is still announced.
            await(() -> state().getNowPlaying() == null && tracker.nodes.isEmpty());
        } finally {
            AlraVo.setTrackerUrl(null);
            tracker.stop();
        }
    }
}
