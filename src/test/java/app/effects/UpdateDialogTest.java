/*
 * Composes UpdateDialog on its own in a new CompositionRoot, fed a manifest held in a StateCell,
 * then clicks AGORA NAO. For an optional update the click must clear the cell, which removes the
 * dialog because the content shows it only while the cell holds a manifest. For a mandatory update
 * the cell keeps its manifest and the dialog stays.
 */
package app.effects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionRoot;
import androidx.compose.runtime.StateCell;
import androidx.compose.ui.platform.ScreenHost;

import app.update.TvUpdateManifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update dialog, behind the signed check (the stand-in backend can't sign): AGORA NAO closes only an optional update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static StateCell<TvUpdateManifest> show(boolean mandatory) {
        // Only the mandatory flag changes between calls; "1.2.0" is the text the checks look for
        // on screen.
        TvUpdateManifest manifest = new TvUpdateManifest(true, mandatory, "android-tv", "production", 92, "1.2.0", 1, "/downloads/tv.apk", "", 0L, "");
        StateCell<TvUpdateManifest> pending = new StateCell<>(manifest);
        StateCell<Boolean> downloading = new StateCell<>(false);
        // The content reads pending on every composition, so clearing the cell removes the dialog.
        new CompositionRoot(RuntimeEnvironment.getApplication(), null).setContent(() -> {
            if (pending.getValue() != null) {
                // The dialog gets the same pending cell, which is how AGORA NAO can clear it.
                HomeComposablesKt.UpdateDialog(pending.getValue(), downloading, pending, () -> null, (L.q_2) Composer.current());
            }
            return null;
        });
        assertTrue(ScreenHost.dump().contains("1.2.0"));
        assertTrue(ScreenHost.click("AGORA NAO"));
        // The cell is returned after the click so the caller can check what the click did to it.
        return pending;
    }

    @Test
    public void onlyAnOptionalUpdateCanBeDismissed() {
        assertNull(show(false).getValue());
        assertFalse(ScreenHost.dump().contains("1.2.0"));

        StateCell<TvUpdateManifest> mandatory = show(true);
        // The mandatory manifest is still held after the click.
        assertSame(true, mandatory.getValue().mandatory);
        assertTrue(ScreenHost.dump().contains("1.2.0"));
    }
}
