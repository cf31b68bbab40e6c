// Stand-in name for R8's outlined hash helpers (no library class): combineHash folds one more
// value's hash into a 31-multiplier chain.
package util;

public class ComposerUtils {
    protected ComposerUtils() {
    }

    // (accumulator + value.hashCode()) * multiplier
    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
