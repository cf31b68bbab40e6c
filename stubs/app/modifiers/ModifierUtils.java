// Stand-in name for Modifier.clip(shape) (clip.Clipping under another name).
package app.modifiers;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static androidx.compose.ui.ModifierChain clipToShape(Object modifier, Object shape) {
        return clip.Clipping.clip(modifier, shape);
    }
}
