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
import com.cyvilix.tv.MainActivity;
import com.cyvilix.tv.data.model.Channel;
import java.net.URI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ProviderServer;

/** A channel's play on the screen opens the player, whose first route requests the stream. */
@RunWith(RobolectricTestRunner.class)
public class PlayFromScreenTest {
    private ProviderServer server;
    private MainActivity activity;

    @After
    public void stop() {
        server.stop();
        MediaRouteRegistry.cachedConfig.set(null);
    }

    private HomeUiState state() {
        return activity.viewModel.uiState.getValue();
    }

    @Test
    public void playingTheSelectedChannelRequestsItsStreamThroughThePrimaryProxy() throws Exception {
        server = ScreenTests.provider();
        // The primary proxy, the plan's first route, is the provider stand-in itself.
        MediaRouteRegistry.cachedConfig.set(new MediaRouteConfig(false, true, false, false, false,
                MediaRouteConfig.defaultOrder, 8000L, 12000L, 12000L, 15000L,
                new ProxyEndpointConfig(true, server.baseUrl(), 12000L, "/health", 100),
                new ProxyEndpointConfig(false, "", 12000L, "/health", 100), false,
                new CircuitBreakerConfig(3, 60000L)));
        activity = ScreenTests.signIn(server);
        assertTrue(ScreenHost.click("CANAIS"));
        await(() -> state().getActiveChannel() != null);
        Channel channel = state().getActiveChannel();
        String path = URI.create(channel.streamUrl).getPath();
        int before = server.paths().size();
        assertTrue(ScreenHost.click(channel.name));
        await(() -> state().getNowPlaying() != null && server.paths().subList(before, server.paths().size()).contains(path));
        assertTrue(path, path.startsWith("/live/"));
        ScreenHost.key(KeyEvent.KEYCODE_BACK);
        await(() -> state().getNowPlaying() == null);
    }
}
