// Stand-in name for Compose graphics' ColorKt / RectangleShapeKt (e0.o_2 under another name):
// fromArgb = Color(argb), rectangleShape = RectangleShape.
package colors;

public final class ColorKt {
    public static final graphics.Shape rectangleShape = e0.o_2.a_3;

    private ColorKt() {
    }

    public static long fromArgb(long argb) {
        return e0.o_2.d(argb);
    }
}
