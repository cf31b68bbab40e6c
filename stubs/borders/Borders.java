// Stand-in name for Modifier.border(width, color, shape) (a.a_2.s under another name).
package borders;

public final class Borders {
    private Borders() {
    }

    public static androidx.compose.ui.ModifierChain border(float width, long color, Object modifier, Object shape) {
        return a.a_2.s(width, color, modifier, shape);
    }
}
