// Stand-in name for the coroutine that a transition launches to run its animations. Nothing is
// animated here (no frames are drawn), so it completes at once.
package n;

import kotlin.jvm.functions.Function2;

public final class g0_2 extends R3.i_2 implements Function2<Object, Object, Object> {
    public final h0_2 transition;

    public g0_2(h0_2 transition, P3.d_2 completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((g0_2) k((P3.d_2) completion, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public P3.d_2 k(P3.d_2 completion, Object value) {
        return new g0_2(transition, completion);
    }

    @Override
    public Object m(Object result) {
        a.a_2.n0(result);
        return kotlin.Unit.INSTANCE;
    }
}
