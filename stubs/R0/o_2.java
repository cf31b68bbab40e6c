// Stand-in name for androidx.compose.ui.unit.Velocity's helpers on the packed long: b = x, c = y,
// f = toString.
package R0;

public class o_2 {
    protected o_2() {
    }

    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String f(long velocity) {
        return "(" + b(velocity) + ", " + c(velocity) + ") px/sec";
    }
}
