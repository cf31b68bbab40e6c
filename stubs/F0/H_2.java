// Stand-in name for androidx.compose.ui.text.TextRange's helpers on the packed long (start in the
// high 32 bits, end in the low): a = TextRange(start, end), b = collapsed, c = max, min = min.
package F0;

public class H_2 {
    protected H_2() {
    }

    /**
     * Negative bounds are packed as given here, while Compose's TextRange rejects a negative start
     * or end.
     */
    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    public static int c(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
