// Stand-in name for the type of androidx.compose.ui.graphics.RectangleShape (the default shape);
// its B is Brush.verticalGradient(colors) (nothing is drawn: the shape stands for the brush).
package S0;

public final class c_2 implements e0.O_2, geometry.Shape, graphics.Shape {
    public static c_2 B(java.util.List colors, float startY, int defaults) {
        return new c_2();
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
