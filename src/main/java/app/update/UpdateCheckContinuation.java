/*
 * Holds the resumable state for UpdateManager.checkForUpdate: the value last resumed with, a
 * label, and the owning manager.
 */
package app.update;

import core.Result;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final UpdateManager owner;

    public UpdateCheckContinuation(UpdateManager updateManager, Continuation continuation) {
        super(continuation);
        this.owner = updateManager;
    }

    // Re-enters checkForUpdate with this continuation and boxes a finished outcome.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on every resume, before checkForUpdate is re-entered with
        // null for its first two arguments.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.checkForUpdate(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
