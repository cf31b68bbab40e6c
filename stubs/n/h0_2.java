// Stand-in name for androidx.compose.animation.core.Transition: j = its child transitions,
// animations = the animations it runs.
package n;

public class h0_2 {
    public final V.q_2 j = new V.q_2();
    public final java.util.List<c0_2> animations = new java.util.ArrayList<>();
}
