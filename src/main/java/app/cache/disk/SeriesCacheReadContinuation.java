/*
 * Keeps the saved state of a suspended getSeries call on the store and, when resumed, records the
 * value, sets the label's top bit and re-enters getSeries with itself as the continuation and a
 * null first argument.
 */
package app.cache.disk;

import coroutine.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class SeriesCacheReadContinuation extends ContinuationBase {
    public String name;
    public Object result;
    public int label;
    public final CatalogCache store;

    public SeriesCacheReadContinuation(CatalogCache store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.store.getSeries(null, this);
    }
}
