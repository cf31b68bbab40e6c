/*
 * A coroutine block that launches CatalogRefreshCoroutine for the stored view model in the scope
 * that androidx.lifecycle.O_2.j returns for it, then finishes at once. h builds a fresh copy
 * through k and runs that copy's m with Unit.
 */
package app.effects;

import kotlin.jvm.functions.Function2;

public final class TvLoadLambda extends R3.i_2 implements Function2<Object, Object, Object> {
    public final app.home.HomeViewModel viewModel;

    public TvLoadLambda(app.home.HomeViewModel homeViewModel, P3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        j4.C_2 coroutineScope = (j4.C_2) scope;
        // k ignores its second argument, so the coroutine scope passed here does not change the
        // copy; only the continuation is carried over.
        TvLoadLambda tvLoadLambda = (TvLoadLambda) k((P3.d_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        tvLoadLambda.m(unit);
        return unit;
    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object value) {
        return new TvLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        Q3.a_2 suspended = Q3.a_2.COROUTINE_SUSPENDED;
        // a.a_2.n0 receives the resume value before any work is started.
        a.a_2.n0(result);
        app.home.HomeViewModel viewModel = this.viewModel;
        // Starts CatalogRefreshCoroutine through j4.E.u, then returns unit instead of the suspended marker.
        j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null, new app.home.CatalogRefreshCoroutine(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
