// Stand-in name for kotlin.coroutines.jvm.internal.ContinuationImpl (real member names): the
// same class as R3.ContinuationImpl / R3.c_2.
package coroutines.impl;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends R3.ContinuationImpl {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
