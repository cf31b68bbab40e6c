/*
 * Runs a one-shot coroutine body that calls b() on the stored focusRequester and passes any
 * Throwable from that call to a.a_2.T. h builds a fresh copy through k, bound to the given
 * continuation and holding the launch scope in L$0, then runs that copy's m with Unit. m has no
 * suspension point, so each invocation finishes in that single call and returns Unit.
 */
package app.effects;

import kotlin.jvm.functions.Function2;

public final class ConnectionTestAction extends R3.i_2 implements Function2<Object, Object, Object> {
    public Object L$0;
    public final c0.p_2 focusRequester;

    public ConnectionTestAction(
            c0.p_2 focusRequester,
            P3.d_2 _completion
    ) {
        super(2, _completion);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        j4.C_2 $this$launch = (j4.C_2) obj;
        // k returns a new instance rather than this one, so every invocation gets its own L$0
        // scope, and this object is never changed by running.
        ConnectionTestAction action = (ConnectionTestAction) k((P3.d_2) obj2, $this$launch);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.m(unit);
        return unit;
    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object obj) {
        ConnectionTestAction action = new ConnectionTestAction(focusRequester, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object m(Object obj) {
        Q3.a_2 coroutineSingletons = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(obj);
        j4.C_2 $this$launch = (j4.C_2) this.L$0;
        c0.p_2 requester = this.focusRequester;
        // Request focus; a failure is handed on instead of crashing the effect.
        try {
            requester.b();
        } catch (Throwable error) {
            a.a_2.T(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
