// Stand-in name for androidx.compose.animation.core.VectorConvertersKt: a = the Float converter.
// The stand-in keeps no AnimationVector, so a value is its own vector.
package n;

public class l0_2 {
    public static final Y2.d_2 a = new Y2.d_2((Y3.c_2) value -> value, (Y3.c_2) value -> value);

    protected l0_2() {
    }
}
