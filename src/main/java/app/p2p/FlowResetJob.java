/*
 * Job that clears a shared flow by setting its value to null: h makes a fresh copy tied to the
 * given continuation through k, then runs m on that copy, which does the reset and returns Unit.
 */
package app.p2p;

import kotlin.jvm.functions.Function2;

public final class FlowResetJob extends R3.i_2 implements Function2<Object, Object, Object> {
    public final L.c0_2 flow;

    public final Object h(Object scope, Object continuation) {
        return ((FlowResetJob)this.k((P3.d_2)continuation, (j4.C_2)scope)).m(kotlin.Unit.INSTANCE);
    }

    public final P3.d_2 k(P3.d_2 continuation, Object scope) {
        return new FlowResetJob(this.flow, continuation);
    }

    public final Object m(Object result) {
        a.a_2.n0(result);
        this.flow.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    public FlowResetJob(L.c0_2 flow, P3.d_2 continuation) {
        super(2, continuation);
        this.flow = flow;
    }
}
