/*
 * Records two Long arguments into its two i0_2 holders through h, in that order, and then forwards
 * the same boxed values to the wrapped callback, returning Unit. h runs on both holders before the
 * callback is invoked.
 */
package app.flow;

import L.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongPairCallback implements Function2 {
    public final Function2 callback;
    public final i0_2 first;
    public final i0_2 second;

    public LongPairCallback(Function2 callback, i0_2 first, i0_2 second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Long firstValue = (Long) firstArg;
        // A null or non-Long argument fails at the cast or the unboxing before either holder is
        // touched.
        long longValue = firstValue.longValue();
        Long secondValue = (Long) secondArg;
        long longValue1 = secondValue.longValue();
        this.first.h(longValue);
        this.second.h(longValue1);
        this.callback.invoke(firstValue, secondValue);
        return Unit.INSTANCE;
    }
}
