/*
 * Resumes a suspended reportMetrics call on the held RequestBuilder. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, then passes this object back into
 * reportMetrics with null and zero arguments.
 */
package telemetry;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

import app.network.RequestBuilder;

public final class ClientCallContinuation extends ContinuationImpl {
    public final RequestBuilder api;
    /**
     * Tracks the suspension step, and its sign bit is set on every resume.
     */
    public int label;
    /**
     * Holds the value or failure that the call resumed with.
     */
    public Object result;

    public ClientCallContinuation(RequestBuilder requestBuilder, Continuation continuation) {
        super(continuation);
        this.api = requestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.api.reportMetrics(null, null, 0, null, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0L, this);
    }
}
