// Stand-in name for androidx.compose.ui.geometry.Offset's helpers on the packed long (x float bits
// in the high 32 bits, y in the low): a = copy$default (mask 1 keeps x, mask 2 keeps y; the
// other coordinate takes the value given).
package d0;

public class c_2 {
    protected c_2() {
    }

    public static long a(long offset, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : value;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
