// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda: extends the real class.
// Obfuscated members: k(completion, value) = create(value, completion) with the arguments
// swapped, m = invokeSuspend, h = the Function2 invoke of the lambda. The real create and invoke
// hand on to them; a continuation or scope coming from the coroutine library is wrapped
// (P3.d_2.of, j4.C_2.of) so that the casts in the code's k, h and m hold.
// The other names of this class (coroutine/coroutines.impl/suspending/suspendable
// .SuspendLambdaBase) extend it.
package R3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements P3.d_2<Object> {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public P3.d_2 k(P3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object m(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return k(P3.d_2.of(completion), receiver(value));
    }

    public Object h(Object receiver, Object completion) {
        throw new UnsupportedOperationException("invoke has not been overridden");
    }

    // Function2.invoke for the subclasses that implement the function type as Function2.
    public Object invoke(Object receiver, Object completion) {
        return h(receiver(receiver), P3.d_2.of((Continuation) completion));
    }

    // A plain scope is passed on as j4.C_2; a scope that is more than a scope (a producer, which
    // is also a channel) is passed unchanged.
    static Object receiver(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope
                && !(value instanceof j4.C_2)
                && !(value instanceof kotlinx.coroutines.channels.SendChannel)) {
            return j4.C_2.of((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }
}
