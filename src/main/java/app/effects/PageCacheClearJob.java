/*
 * Coroutine body that calls requester.b() once and hands any Throwable to a.a_2.T, so the failure
 * does not propagate. k creates a fresh instance for each continuation and stores the value it
 * receives as scope. h builds one through k and runs m with Unit.
 */
package app.effects;

import kotlin.jvm.functions.Function2;

public final class PageCacheClearJob extends R3.i_2 implements Function2<Object, Object, Object> {
    /**
     * Set by k after construction rather than by the constructor. m casts it but does nothing else
     * with it.
     */
    public Object scope;
    public final c0.p_2 requester;

    public PageCacheClearJob(c0.p_2 requester, P3.d_2 continuation) {
        super(2, continuation);
        this.requester = requester;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        j4.C_2 coroutineScope = (j4.C_2) scopeArg;
        PageCacheClearJob job = (PageCacheClearJob) this.k((P3.d_2) continuationArg, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object value) {
        PageCacheClearJob job = new PageCacheClearJob(this.requester, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object m(Object result) {
        Q3.a_2 suspended = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(result);
        j4.C_2 coroutineScope = (j4.C_2) this.scope;
        c0.p_2 requester = this.requester;
        // Because of this catch, a failure in requester.b() still lets m finish normally with
        // Unit.
        try {
            requester.b();
        }
        catch (Throwable throwable) {
            a.a_2.T(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
