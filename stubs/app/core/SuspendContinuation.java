// Stand-in name for an R8-merged class holding androidx.compose.ui.unit's Int.sp (J4.d_2.F under
// another name, as app.components.SuspendContinuation).
package app.core;

public final class SuspendContinuation {
    private SuspendContinuation() {
    }

    public static long sp(int value) {
        return J4.d_2.F(value);
    }
}
