// Stand-in name for androidx.compose.ui.unit.Dp's static helpers (a = equals of two dp values).
package R0;

public class e_2 {
    protected e_2() {
    }

    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
