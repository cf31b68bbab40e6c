// Stand-in name for androidx.compose.animation.core.Transition.TransitionAnimationState as kind
// 18 reads it: e = the target value's state, f = the current value as a vector.
package n;

public class k_2 {
    public final androidx.compose.runtime.State<Object> e;
    public Object f;

    public k_2(androidx.compose.runtime.State<Object> e, Object f) {
        this.e = e;
        this.f = f;
    }
}
