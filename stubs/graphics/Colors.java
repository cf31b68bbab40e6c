// Stand-in name for androidx.compose.ui.graphics.Color.copy(alpha) (graphics.Color.withAlpha under another name).
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return Color.withAlpha(color, alpha);
    }
}
