// Stand-in name for androidx.compose.ui.unit.IntOffset's helpers on the packed long (x in the high
// 32 bits, y in the low): c = plus.
package R0;

public class h_2 {
    protected h_2() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
