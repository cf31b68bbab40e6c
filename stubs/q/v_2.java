// Stand-in name for androidx.compose.foundation.gestures.DragEvent.DragStopped (a = the velocity,
// a packed Velocity).
package q;

public final class v_2 {
    public final long a;

    public v_2(long a) {
        this.a = a;
    }
}
