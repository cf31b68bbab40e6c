// Stand-in name for an R8-merged class: v is kotlin.comparisons.ComparisonsKt.compareValues (nulls
// first); S is Compose's InlineClassHelper.throwIllegalArgumentException.
package o0;

public final class c_2 {
    private c_2() {
    }

    public static int v(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static void S(String message) {
        throw new IllegalArgumentException(message);
    }
}
