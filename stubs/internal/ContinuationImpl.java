// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names): the same class
// as coroutines.impl.ContinuationImpl / R3.ContinuationImpl, which it extends.
package internal;

public abstract class ContinuationImpl extends coroutines.impl.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
