// Stand-in name for androidx.compose.ui.graphics.Color (e0.t_2 under another name): the boxed
// value (new Color(packed)), white, transparent and withAlpha = copy(alpha).
package colors;

public final class Color {
    public static final long white = e0.t_2.c;
    public static final long transparent = e0.t_2.f;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return e0.t_2.b(color, alpha);
    }
}
