// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShapeKt's RoundedCornerShape(dp)
// (y.e_2.a under another name).
package app.ui.shape;

public final class CornerSizes {
    private CornerSizes() {
    }

    public static y.d_2 ofUniform(int size) {
        return y.e_2.a(size);
    }
}
