// Stand-in name for androidx.compose.ui.graphics.Color's members (e0.t_2 under another name):
// withAlpha = copy(alpha), TRANSPARENT.
package graphics;

public final class Color {
    public static final long TRANSPARENT = e0.t_2.f;
    public static final long WHITE = e0.t_2.c;

    private Color() {
    }

    public static long withAlpha(long color, float alpha) {
        return e0.t_2.b(color, alpha);
    }
}
