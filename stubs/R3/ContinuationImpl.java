// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names): the
// same class as R3.c_2.
package R3;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object m(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
