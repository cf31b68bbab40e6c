// Stand-in name for androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType, NonZero).
package k0;

public final class F {
    public static final int a = 0;

    private F() {
    }
}
