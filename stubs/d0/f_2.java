// Stand-in name for androidx.compose.ui.geometry.Size's static helpers on the packed long (width
// in the high 32 bits, height in the low, as float bits): d = width, b = height, c = minDimension.
package d0;

public class f_2 {
    protected f_2() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }
}
