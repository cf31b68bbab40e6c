// Stand-in name for androidx.compose.ui.graphics.Color (e0.t_2 under another name): dark = Black,
// light = White, clear = Transparent, copyWithAlpha = copy(alpha).
package graphics;

public final class ColorValue {
    public static final long dark = e0.t_2.b;
    public static final long light = e0.t_2.c;
    public static final long clear = e0.t_2.f;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long copyWithAlpha(long color, float alpha) {
        return e0.t_2.b(color, alpha);
    }
}
