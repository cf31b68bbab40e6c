// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl: extends the real class,
// with m = invokeSuspend. It is a P3.d_2, so it can be passed wherever the code wants its
// continuation names. The other names of this class (R3.ContinuationImpl,
// coroutines.impl.ContinuationImpl, coroutine.ContinuationBase) extend it.
package R3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements P3.d_2<Object> {

    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}
