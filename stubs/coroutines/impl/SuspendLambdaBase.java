// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: the same class as R3.i_2, with
// the real member names invokeSuspend and invoke (h leads to invoke), and create taking
// (completion, value), the reverse of the real create(value, completion), which hands on to it.
package coroutines.impl;

public abstract class SuspendLambdaBase extends R3.i_2 {

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final P3.d_2 k(P3.d_2 completion, Object value) {
        return P3.d_2.of(create((kotlin.coroutines.Continuation) completion, value));
    }

    @Override
    public final Object m(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    // The subclasses override invoke itself; h (the obfuscated name of the same call) leads there.
    @Override
    public Object h(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }
}
