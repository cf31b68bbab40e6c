// Stand-in name for kotlin.ranges.RangesKt: clamp = coerceIn(float), atLeast = coerceAtLeast(long), handed on to the real class.
package ranges;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long atLeast(long value, long minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}
