// Stand-in name for androidx.compose.ui.focus.FocusRequesterModifierKt (b = focusRequester), R8-merged
// with FocusChangedModifierKt (c = onFocusChanged).
package androidx.compose.ui.focus;

import androidx.compose.ui.ModifierChain;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static ModifierChain c(Object modifier, Function1<Object, Object> onFocusChanged) {
        return ModifierChain.of(modifier).then(ModifierChain.with(null, new ModifierChain.FocusChanged((kotlin.jvm.functions.Function1) onFocusChanged, false)));
    }

    public static ModifierChain b(Object modifier, FocusRequester requester) {
        return ModifierChain.of(modifier).then(ModifierChain.with(null, new ModifierChain.Requester(requester)));
    }
}
