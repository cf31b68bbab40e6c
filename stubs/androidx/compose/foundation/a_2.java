// Stand-in name for androidx.compose.foundation's BackgroundKt: b = background(color, shape),
// a = background(brush). Nothing is drawn; a shape other than the rectangle stands on the node.
package androidx.compose.foundation;

import androidx.compose.ui.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain b(Object modifier, long color, Object shape) {
        return ModifierChain.shaped(modifier, shape);
    }

    public static ModifierChain a(Object modifier, Object brush) {
        return ModifierChain.of(modifier);
    }
}
