/*
 * Coroutine body that moves focus to a requester and then shows the software keyboard if a
 * controller was supplied. It follows the suspend-lambda shape: invoke calls create to get a fresh
 * instance bound to the completion and scope, then runs invokeSuspend on it once. invokeSuspend
 * returns Unit without ever suspending.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import platform.DelegatingKeyboardController;
import platform.KeyboardController;
import suspending.SuspendLambdaBase;

public final class ReleaseEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set only by create, on the new instance.
     */
    public Object scope;
    public final KeyboardController releasable;
    public final focus.FocusRequester onRelease;

    public ReleaseEffect(KeyboardController releasable, focus.FocusRequester onRelease, Continuation continuation) {
        super(2, continuation);
        this.releasable = releasable;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object obj, Object completionArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ReleaseEffect effect = (ReleaseEffect) create((Continuation) completionArg, scope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ReleaseEffect effect = new ReleaseEffect(releasable, onRelease, completion);
        effect.scope = scope;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        coroutines.CoroutineSingletons suspended = coroutines.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any focus or keyboard work happens.
        results.CoroutineUtils.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        focus.FocusRequester onRelease = this.onRelease;

        try {
            // Focus is requested before the keyboard is shown. A throw from requestFocus is
            // wrapped and dropped, so show still runs.
            onRelease.requestFocus();
        } catch (Throwable t) {
            results.CoroutineUtils.createFailure(t);
        }

        KeyboardController releasable = this.releasable;
        if (releasable != null) {
            ((DelegatingKeyboardController) releasable).show();
        }

        return Unit.INSTANCE;
    }
}
