// Stand-in name for androidx.compose.ui.graphics.Brush.Companion (vertical = verticalGradient with
// defaults): nothing is drawn, so the brush is a value only.
package gradients;

public final class Gradients {
    private Gradients() {
    }

    public static androidx.compose.ui.graphics.Brush vertical(java.util.List colors, float startY, int defaults) {
        // Ignores the colours and startY, where Compose returns a LinearGradient built from them.
        return new androidx.compose.ui.graphics.Brush();
    }
}
