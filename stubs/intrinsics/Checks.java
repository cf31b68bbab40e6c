// Stand-in name for kotlin.jvm.internal.Intrinsics: the same class as Z3.k_2, which hands each call on to the real class.
package intrinsics;

public class Checks extends Z3.k_2 {
    protected Checks() {
    }
}
