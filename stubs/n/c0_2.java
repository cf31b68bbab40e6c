// Stand-in name for an animation of androidx.compose.animation.core.Transition (a child that the
// transition holds while it runs).
package n;

public class c0_2 {
}
