// Stand-in name for androidx.compose.foundation's FocusableKt: a = focusGroup, c = focusable
// (compiled form: modifier, enabled, interactionSource, defaults; bit 0 = enabled left at true).
package androidx.compose.foundation;

import androidx.compose.ui.ModifierChain;

public final class c_2 {
    private c_2() {
    }

    public static ModifierChain a(Object modifier) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain c(Object modifier, Object interactionSource, int defaults) {
        // Always focusable here, ignoring enabled; Compose's focusable can be turned off.
        return ModifierChain.of(modifier).then(ModifierChain.with(null, new ModifierChain.Focusable(true)));
    }
}
