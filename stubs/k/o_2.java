// Stand-in name for an R8-merged class. Written here: m = the outline that writes the composite key
// hash to the node (the stand-in's nodes keep no hash, so it sets nothing).
package k;

public class o_2 {
    protected o_2() {
    }

    /**
     * Does nothing, unlike Compose, which remembers the key hash and applies the setter to the
     * node.
     */
    public static void m(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
    }

    // (accumulator + Long.hashCode(value)) * multiplier: a data-class hashCode step (R8 outline)
    public static int b(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    // (accumulator + Boolean.hashCode(value)) * multiplier: a data-class hashCode step (R8 outline)
    public static int d(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }

    // (accumulator + value.hashCode()) * multiplier: a data-class hashCode step (R8 outline)
    public static int c(int accumulator, int multiplier, Object value) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
