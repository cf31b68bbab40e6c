// Stand-in name for androidx.compose.animation.core.VectorConvertersKt: a = the Float converter.
// The stand-in keeps no AnimationVector, so a value is its own vector.
package n;

import kotlin.jvm.functions.Function1;

public class l0_2 {
    public static final Y2.d_2 a = new Y2.d_2((Function1<Object, Object>) value -> value, (Function1<Object, Object>) value -> value);

    protected l0_2() {
    }
}
