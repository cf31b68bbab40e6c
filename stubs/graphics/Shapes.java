// Stand-in name for androidx.compose.ui.graphics.RectangleShape (graphics.ColorKt.RECTANGLE under another name).
package graphics;

public final class Shapes {
    public static final geometry.Shape DEFAULT = ColorKt.RECTANGLE;

    private Shapes() {
    }
}
