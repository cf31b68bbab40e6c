package app.effects;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ScreenHost;

import app.home.HomeViewModel;
import com.cyvilix.tv.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.ProviderServer;

/** The screen tests' shared steps: waiting on the main looper and the screen, and signing in. */
public final class ScreenTests {
    private ScreenTests() {
    }

    /** Runs the main looper and the screen until done holds (10 s at most), then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            ScreenHost.settle();
            Thread.sleep(25);
        }
        assertTrue(ScreenHost.dump(), done.getAsBoolean());
    }

    /** Launches the app and signs in to the server (user and password demo) through the access form; ends on the home. */
    public static MainActivity signIn(ProviderServer server) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ScreenHost.dump().contains("ENTRAR"));
        for (String text : new String[] {server.baseUrl(), "demo", "demo"}) {
            ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
            ScreenHost.type(text);
        }
        assertTrue(ScreenHost.click("ENTRAR"));
        HomeViewModel viewModel = activity.viewModel;
        await(() -> !viewModel.uiState.getValue().getBooting() && viewModel.uiState.getValue().getProvider() != null && ScreenHost.dump().contains("INICIO"));
        return activity;
    }
}
