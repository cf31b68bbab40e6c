/*
 * Resumes a suspended reportPlayback call on the held RequestBuilder. invokeSuspend records the
 * resumed value, sets label's sign bit and re-enters reportPlayback with this continuation.
 */
package telemetry;

import kotlin.coroutines.Continuation;

import coroutines.impl.ContinuationImpl;

import app.network.RequestBuilder;

public final class ClientPlaybackCallContinuation extends ContinuationImpl {
    public final RequestBuilder api;
    /**
     * Tracks the suspension step, and its sign bit is set on every resume.
     */
    public int label;
    public Object result;

    public ClientPlaybackCallContinuation(RequestBuilder requestBuilder, Continuation continuation) {
        super(continuation);
        this.api = requestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.api.reportPlayback(null, false, 0, 0L, 0L, 0L, null, 0L, this);
    }
}
