// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (real member names, create taking
// (completion, value)): the same class as coroutines.impl.SuspendLambdaBase / R3.i_2, which it extends.
package internal;

public abstract class SuspendLambda extends coroutines.impl.SuspendLambdaBase {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
