/*
 * Keeps the saved state of a suspended putVod call on the store and, when resumed, calls putVod
 * again with itself as the continuation and null for the other three arguments.
 */
package app.cache.disk;

import coroutine.ContinuationBase;
import provider.ProviderApi;

import kotlin.coroutines.Continuation;

public final class CacheWriteContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ProviderApi store;

    public CacheWriteContinuation(ProviderApi store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.store.putVod(null, null, null, this);
    }
}
