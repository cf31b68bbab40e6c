// Stand-in name for androidx.compose.ui.focus.FocusRequesterModifierKt (b = focusRequester).
package androidx.compose.ui.focus;

import androidx.compose.ui.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain b(Object modifier, FocusRequester requester) {
        return ModifierChain.of(modifier).then(ModifierChain.with(null, new ModifierChain.Requester(requester)));
    }
}
