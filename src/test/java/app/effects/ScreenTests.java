/*
 * Shared test steps: starting the provider server, polling until a condition holds while the main
 * looper and the screen run, letting time pass, and signing in through the access form. A subclass
 * gets a new server and a signed-in activity before each test, and its server is stopped after.
 * The static helpers are also used by tests that manage their own server and activity. await is
 * the only way the tests wait, because work posted to the main looper runs only when the looper is
 * idled here.
 */
package app.effects;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ScreenHost;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home2.HomeRepository;
import com.cyvilix.tv.MainActivity;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.ProviderServer;

/**
 * The screen tests' shared steps: waiting on the main looper and the screen, and signing in. A
 * subclass starts each test on the home, signed in to the provider stand-in.
 */
public abstract class ScreenTests {
    protected ProviderServer server;
    protected MainActivity activity;

    @Before
    public void signInToTheProvider() throws Exception {
        // Every test gets a fresh server and a new activity, so no state carries over from the
        // test before.
        server = provider();
        activity = signIn(server);
    }

    @After
    public void stopTheProvider() {
        server.stop();
    }

    protected HomeUiState state() {
        return activity.viewModel.uiState.getValue();
    }

    /** The provider stand-in serving the sample catalogue (user and password demo), the only host tried. */
    public static ProviderServer provider() throws Exception {
        // The server serves the catalogue at SAMPLE_CATALOG and accepts the user demo with the
        // password demo.
        ProviderServer server = new ProviderServer(Path.of(ProviderServer.SAMPLE_CATALOG), "demo", "demo");
        server.start();
        // The fallback host list is static, so every test after this call also tries no other
        // host.
        HomeRepository.setFallbackHosts(java.util.Collections.emptyList());
        return server;
    }

    /** Runs the main looper and the screen until done holds (10 s at most), then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of a 25 ms sleep give the 10 s ceiling; the loop stops as soon as
        // done holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // Runs the tasks queued on the main looper, then lets the screen recompose before the
            // next check.
            ShadowLooper.idleMainLooper();
            ScreenHost.settle();
            Thread.sleep(25);
        }
        // The condition is checked once more, with the screen dump as the failure message.
        assertTrue(ScreenHost.dump(), done.getAsBoolean());
    }

    /** Lets the app run for ms (the player plays): the main looper's clock moves with the real time that passes, as in the start. */
    public static void passTime(long ms) throws InterruptedException {
        // Time moves in 100 ms steps, so a value that is not a multiple of 100 is rounded up, e.g.
        // 250 gives three steps, 300 ms.
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ScreenHost.settle();
            Thread.sleep(100);
        }
    }

    /** Launches the app and signs in to the server (user and password demo) through the access form; ends on the home. */
    public static MainActivity signIn(ProviderServer server) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ScreenHost.dump().contains("ENTRAR"));
        // Each field is reached with one D-pad down and then typed, in the order server URL, user,
        // password.
        for (String text : new String[] {server.baseUrl(), "demo", "demo"}) {
            ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
            ScreenHost.type(text);
        }
        assertTrue(ScreenHost.click("ENTRAR"));
        HomeViewModel viewModel = activity.viewModel;
        // A finished boot, a provider set and the home label showing together mean the sign-in
        // succeeded.
        await(() -> !viewModel.uiState.getValue().getBooting() && viewModel.uiState.getValue().getProvider() != null && ScreenHost.dump().contains("INICIO"));
        return activity;
    }
}
