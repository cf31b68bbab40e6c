// Stand-in name for kotlin.comparisons' compareValues on two ints (as sortedBy's comparator calls it).
package o0;

public final class NumberComparisons {
    private NumberComparisons() {
    }

    public static int compareInts(int first, int second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
