// Stand-in name for androidx.compose.ui.graphics.Brush's companion, R8-merged with the type of
// RectangleShape (S0.c_2 under another name): verticalGradient, horizontalGradient. Nothing is
// drawn, so a gradient is the plain shape.
package graphics;

public interface Shape {
    static Shape verticalGradient(java.util.List colors) {
        return S0.c_2.B(colors, 0f, 0);
    }

    static Shape horizontalGradient(java.util.List colors, float start, int defaults) {
        return S0.c_2.B(colors, start, defaults);
    }
}
