/*
 * A wrong password at the first sign-in makes the boot fail and shows ALTERAR ACESSO; that button
 * reopens the access form, and signing in again with the right password must load the home. The
 * server's recorded requests, counted from after the failure, must include one with the right
 * password.
 */
package app.effects;

import static app.effects.ScreenTests.await;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.compose.ui.platform.ScreenHost;

import com.cyvilix.tv.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ProviderServer;

/** The access form after a failed boot: ALTERAR ACESSO, the right password, ENTRAR loads the catalogue with it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ProviderServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Moves down to each field, types its text, then presses ENTRAR, in the same order as the
     * shared sign-in.
     */
    private static void fill(String... texts) {
        for (String text : texts) {
            ScreenHost.key(KeyEvent.KEYCODE_DPAD_DOWN);
            ScreenHost.type(text);
        }
        assertTrue(ScreenHost.click("ENTRAR"));
    }

    @Test
    public void aChangedAccessAfterAFailedBootLoadsTheCatalogue() throws Exception {
        server = ScreenTests.provider();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ScreenHost.dump().contains("ENTRAR"));
        fill(server.baseUrl(), "demo", "errada");
        await(() -> activity.viewModel.uiState.getValue().getBootFailed() && ScreenHost.dump().contains("ALTERAR ACESSO"));
        // Requests up to here belong to the failed boot and are left out of the check.
        int before = server.requests.size();

        assertTrue(ScreenHost.click("ALTERAR ACESSO"));
        await(() -> ScreenHost.dump().contains("ENTRAR"));
        fill(server.baseUrl(), "demo", "demo");
        await(() -> !activity.viewModel.uiState.getValue().getBooting() && ScreenHost.dump().contains("INICIO"));
        // At least one later request must carry the new password.
        assertTrue(server.requests.subList(before, server.requests.size()).stream()
            .anyMatch(r -> "demo".equals(r.params().get("password"))));
    }
}
