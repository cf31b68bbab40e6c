package app.flow;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.StateCell;

import org.junit.Test;

import app.update.TvUpdateManifest;
import runtime.BooleanState;

public class DismissActionTest {
    private static TvUpdateManifest manifest(boolean mandatory) {
        return new TvUpdateManifest(true, mandatory, "android-tv", "production", 92, "1.0.92", 1, "/downloads/tvapp-92.apk", "ab".repeat(32), 355L, "");
    }

    private static BooleanState state(Object value) {
        return new StateCell<>(value);
    }

    @Test
    public void aMandatoryUpdateCannotBeDismissed() {
        TvUpdateManifest mandatory = manifest(true);
        BooleanState pending = state(mandatory);
        new DismissAction(mandatory, state(false), pending, 1).invoke();
        assertSame(mandatory, pending.getValue());

        TvUpdateManifest optional = manifest(false);
        pending = state(optional);
        new DismissAction(optional, state(false), pending, 1).invoke();
        assertNull(pending.getValue());
    }
}
