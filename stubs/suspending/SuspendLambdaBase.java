// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: the same class as
// suspendable.SuspendLambdaBase.
package suspending;

public abstract class SuspendLambdaBase extends suspendable.SuspendLambdaBase {

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
