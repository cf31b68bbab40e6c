// Stand-in name for androidx.compose.ui.graphics.RectangleShapeKt's RectangleShape (e0.o_2.a_3).
package graphics;

public final class ColorKt {
    public static final geometry.Shape RECTANGLE = e0.o_2.a_3;
    // The same shape under the type some callers name it by.
    public static final shapes.Shape RECTANGLE_SHAPE = new shapes.Shape() {
    };

    private ColorKt() {
    }
}
