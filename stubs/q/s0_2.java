// Stand-in name for androidx.compose.foundation.gestures.ScrollingLogic: d = orientation,
// a_3 = the scrollable state, b = the overscroll effect (or null), g = the nested-scroll source,
// h = the scroll scope, j = performScroll as a function for the overscroll effect; the static a
// = performScroll: the delta's axis value goes to the state, and the part taken comes back as an
// Offset on that axis.
package q;

import kotlin.jvm.functions.Function1;

public class s0_2 {
    public final O_2 d;
    public final State a_3;
    public final o.g0_2 b;
    public int g;
    public Object h;
    public final Function1<Object, Object> j = delta -> a(this, h, (Long) delta, g);

    public s0_2(O_2 d, State a_3, o.g0_2 b) {
        this.d = d;
        this.a_3 = a_3;
        this.b = b;
    }

    /**
     * The nested-scroll pre- and post-dispatch and the reverseDirection handling of Compose's
     * performScroll are left out here, and scope and source are ignored.
     */
    public static long a(s0_2 logic, Object scope, long delta, int source) {
        boolean horizontal = logic.d == O_2.Horizontal;
        float axis = Float.intBitsToFloat(horizontal ? (int) (delta >> 32) : (int) delta);
        float taken = logic.a_3.dispatchRawDelta(axis);
        return horizontal ? J4.l_2.g(taken, 0.0F) : J4.l_2.g(0.0F, taken);
    }

    // androidx.compose.foundation.gestures.ScrollableState: b = canScrollForward,
    // d = canScrollBackward.
    public interface State {
        boolean b();

        boolean d();

        float dispatchRawDelta(float delta);
    }
}
