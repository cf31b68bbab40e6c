// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names): the
// same class as R3.ContinuationImpl / R3.c_2.
package coroutine;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends R3.ContinuationImpl {

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
