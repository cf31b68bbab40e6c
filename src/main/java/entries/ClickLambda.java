/*
 * Binds one value to a one-argument callback so that it can run as a no-argument click handler.
 */
package entries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** An option row's click (kind 5): hands the option to the picker's callback. */
public final class ClickLambda implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;
    public final Object value;

    public ClickLambda(Function1<Object, Object> callback, int kind, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is dropped; invoke always answers Unit, and kind plays no part
        // in the call.
        this.callback.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
