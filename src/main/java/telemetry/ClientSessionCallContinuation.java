/*
 * Resumes a suspended reportSession call on the held RequestBuilder. invokeSuspend saves the
 * resumed value, sets label's sign bit and re-enters reportSession with this continuation.
 */
package telemetry;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

import app.network.RequestBuilder;

public final class ClientSessionCallContinuation extends ContinuationImpl {
    public final RequestBuilder api;
    /**
     * Tracks the suspension step, and its sign bit is set on every resume.
     */
    public int label;
    public Object result;

    public ClientSessionCallContinuation(RequestBuilder requestBuilder, Continuation continuation) {
        super(continuation);
        this.api = requestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.api.reportSession(null, null, null, null, this);
    }
}
