/*
 * Keeps the saved state of a suspended getVod call on the store and, when resumed, records the
 * value, sets the label's top bit and calls getVod again with itself as the continuation and a
 * null first argument.
 */
package app.cache.disk;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class VodCacheReadContinuation extends ContinuationBase {
    public String name;
    public Object result;
    public int label;
    public final CatalogCache store;

    public VodCacheReadContinuation(CatalogCache store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.store.getVod(null, this);
    }
}
