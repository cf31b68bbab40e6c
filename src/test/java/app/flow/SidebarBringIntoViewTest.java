package app.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.runtime.CompositionRoot;
import androidx.compose.ui.platform.ScreenHost;
import androidx.compose.ui.platform.ScreenNode;

import app.home2.HomeRepository;
import com.cyvilix.tv.MainActivity;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.ProviderServer;

/** A sidebar row that gains focus is brought into view (FocusScrollState, bringIntoViewIfFocused). */
@RunWith(RobolectricTestRunner.class)
public class SidebarBringIntoViewTest {
    private ProviderServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            ScreenHost.settle();
            Thread.sleep(25);
        }
        assertTrue(ScreenHost.dump(), done.getAsBoolean());
    }

    private static ScreenNode row(String label) {
        return ScreenHost.root().focusables().stream().filter(n -> n.allText().contains(label)).findFirst().get();
    }

    @Test
    public void focusedRowIsBroughtIntoView() throws Exception {
        server = new ProviderServer(Path.of(ProviderServer.SAMPLE_CATALOG), "demo", "demo");
        server.start();
        HomeRepository.setFallbackHosts(java.util.Collections.emptyList());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ScreenHost.dump().contains("ENTRAR"));
        for (String text : new String[] {server.baseUrl(), "demo", "demo"}) {
            ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
            ScreenHost.type(text);
        }
        assertTrue(ScreenHost.click("ENTRAR"));
        await(() -> ScreenHost.dump().contains("INICIO") && activity.viewModel.uiState.getValue().getProvider() != null);
        assertFalse(row("FILMES").broughtIntoView);
        CompositionRoot root = ScreenHost.root();
        root.requestFocus(row("FILMES"));
        await(() -> row("FILMES").broughtIntoView);
        assertFalse(row("SERIES").broughtIntoView);
    }
}
