// Stand-in name for R8's outlined data-class hashCode step on an int.
package hashing;

public final class HashUtils {
    private HashUtils() {
    }

    // (accumulator + value) * multiplier
    public static int hashInt(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
