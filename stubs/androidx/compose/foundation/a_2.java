// Stand-in name for androidx.compose.foundation's BackgroundKt and ClickableKt: b = background(color, shape),
// a = background(brush), d = clickable. Nothing is drawn; a shape other than the rectangle stands on the node.
package androidx.compose.foundation;

import androidx.compose.ui.ModifierChain;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /**
     * The color is ignored and nothing is drawn, where Compose paints the shape in that color.
     */
    public static ModifierChain b(Object modifier, long color, Object shape) {
        return ModifierChain.shaped(modifier, shape);
    }

    public static ModifierChain a(Object modifier, Object brush) {
        return ModifierChain.of(modifier);
    }

    // d = ClickableKt's clickable(interactionSource, indication, enabled, onClickLabel, role,
    // onClick) with its defaults mask (4: enabled left at true).
    public static ModifierChain d(Object modifier, Object interactionSource, Object indication, boolean enabled, Function0<Object> onClick, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        return ModifierChain.of(modifier).then(ModifierChain.with(null, new ModifierChain.Click(() -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, null, on)));
    }
}
