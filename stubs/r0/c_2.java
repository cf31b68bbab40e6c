// Stand-in name for androidx.compose.ui.input.pointer.util.VelocityTracker: a = the time of the
// last sample, b and c = the x and y trackers.
package r0;

public class c_2 {
    public long a;
    public final b_2 b = new b_2();
    public final b_2 c = new b_2();
}
