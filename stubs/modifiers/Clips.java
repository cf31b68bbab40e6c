// Stand-in name for Modifier.clip(shape) (H3.i_2.h under another name).
package modifiers;

public final class Clips {
    private Clips() {
    }

    public static androidx.compose.ui.ModifierChain clip(Object modifier, Object shape) {
        return H3.i_2.h(modifier, shape);
    }
}
