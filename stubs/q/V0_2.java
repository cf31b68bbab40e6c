// Stand-in name for the pending scroll amount of androidx.compose.foundation.gestures (e = the
// delta gathered and not yet dispatched).
package q;

public class V0_2 {
    public float e;
}
