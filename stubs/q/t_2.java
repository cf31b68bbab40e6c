// Stand-in name for androidx.compose.foundation.gestures.DragEvent.DragDelta (a = the delta, a
// packed Offset).
package q;

public final class t_2 {
    public final long a;

    public t_2(long a) {
        this.a = a;
    }
}
