// Stand-in name for kotlin.jvm.internal.Intrinsics: the same class as Z3.k_2, which hands each call on to the real class.
package internal;

public class Intrinsics extends Z3.k_2 {
    protected Intrinsics() {
    }
}
