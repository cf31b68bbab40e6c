// Stand-in name for the drag scope of androidx.compose.foundation.gestures' scrollables (a = the
// scrolling logic it drives).
package q;

public class p0_2 {
    public final s0_2 a;

    public p0_2(s0_2 a) {
        this.a = a;
    }
}
