// Stand-in name for a bring-into-view request of androidx.compose.foundation.gestures
// .ContentInViewNode (SwitchLambda only removes it from the queue).
package q;

public class i_2 {
}
