/*
 * Wraps a one-argument action and its FocusItem as a no-argument callback: invoke calls action
 * with item and returns Unit. Both switch branches make the same call, so every value of kind
 * gives the same result.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0<Object> {
    public final FocusItem item;
    public final Function1<Object, Object> action;
    public final int kind;

    public DeferredAction(Function1<Object, Object> action, FocusItem item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
        return;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
