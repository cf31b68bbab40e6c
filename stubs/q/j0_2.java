// Stand-in name for androidx.compose.foundation.gestures.DraggableNode (t = the channel of drag
// events, null while no drag is being listened to).
package q;

public class j0_2 {
    public l4.r t;
}
