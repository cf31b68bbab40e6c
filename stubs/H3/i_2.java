// Stand-in name for an R8-merged class. Written here: a = pack two ints into one long (IntSize's
// packing), j = kotlin.io.CloseableKt.closeFinally (handed on to the real class), s = Compose's
// Android typeface style for a font weight and style (bold from weight 600, italic for style 1).
// h = Modifier.clip (nothing is drawn; a shape other than the rectangle stands on the node).
// t = the Icons.Filled.ArrowBack icon.
package H3;

public class i_2 {
    protected i_2() {
    }

    private static final k0.e_2 BACK = new k0.e_2("Filled.ArrowBack");

    // t = the Icons.Filled.ArrowBack icon
    public static k0.e_2 t() {
        return BACK;
    }

    public static long a(int width, int height) {
        return ((long) width << 32) | ((long) height & 0xFFFFFFFFL);
    }

    public static void j(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static int s(K0.k_2 fontWeight, int fontStyle) {
        boolean bold = fontWeight.a >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        if (italic) {
            return android.graphics.Typeface.ITALIC;
        }
        return android.graphics.Typeface.NORMAL;
    }

    public static androidx.compose.ui.ModifierChain h(Object modifier, Object shape) {
        return androidx.compose.ui.ModifierChain.shaped(modifier, shape);
    }
}
