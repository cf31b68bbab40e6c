// Stand-in name for an R8-merged Compose helper (J4.d_2 in part under another name): sp = Int.sp,
// sameType = KeyEventType equals.
package helpers;

public class UiUtils extends J4.d_2 {
    public static long sp(int value) {
        return F(value);
    }

    public static boolean sameType(int type, int other) {
        return type == other;
    }
}
