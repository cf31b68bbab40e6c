/*
 * Coroutine body that only launches CatalogRefreshCoroutine in a scope taken from the view model,
 * then finishes without waiting for it. invoke makes a fresh instance through create and runs
 * invokeSuspend once with Unit.
 */
package app.effects;

import app.home.CatalogRefreshCoroutine;
import app.home.HomeViewModel;
import kotlin.jvm.functions.Function2;

public final class InitialLoadJob extends suspendable.SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public InitialLoadJob(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // create returns a new instance on each call, so the receiving object itself is never run.
        InitialLoadJob initialLoadJob = (InitialLoadJob) create((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initialLoadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new InitialLoadJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspension.CoroutineSingletons coroutineSingletons = suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, before any work is done.
        shared.CoroutineUtils.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.getClass();
        // The refresh job is not joined, so this body completes before the refresh does.
        jobs.BuildersKt.launch(androidx.lifecycle.O_2.j(homeViewModel), null, null, new CatalogRefreshCoroutine(homeViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
