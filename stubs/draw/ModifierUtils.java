// Stand-in name for androidx.compose.ui.draw.ClipKt's Modifier.clip(shape) (H3.i_2.h under another name).
package draw;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static androidx.compose.ui.ModifierChain clip(Object modifier, Object shape) {
        return H3.i_2.h(modifier, shape);
    }
}
