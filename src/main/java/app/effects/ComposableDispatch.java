/*
 * Forwards the composer from the first argument, with the stored flags OR 1, to one of two content
 * calls: defaultContent when kind is 0, iconContent for any other kind.
 */
package app.effects;

import app.core.SuspendContinuation;
import app.util.MathUtils;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatch implements Function2<Object, Object, Object> {
    public final int kind;
    public final int flags;

    /**
     * Takes flags before kind, opposite to the field order, so callers must pass them in that
     * order.
     */
    public ComposableDispatch(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        L.q_2 composer = (L.q_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                SuspendContinuation.defaultContent(L.d_2.b0(this.flags | 1), composer);
                break;
            default:
                MathUtils.iconContent(L.d_2.b0(this.flags | 1), composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
