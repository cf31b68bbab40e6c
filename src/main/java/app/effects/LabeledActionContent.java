/*
 * Carries a label, a weight, two click callbacks and flags, and on invoke passes them, with the
 * composer from the first argument, to SuspendContinuation.labeledAction.
 */
package app.effects;

import app.core.SuspendContinuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2<Object, Object, Object> {
    public final String label;
    public final float weight;
    public final Function0<Object> onPrimaryClick;
    public final Function0<Object> onSecondaryClick;
    public final int flags;

    public LabeledActionContent(String label, float weight, Function0<Object> onPrimaryClick, Function0<Object> onSecondaryClick, int flags) {
        this.label = label;
        this.weight = weight;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        L.q_2 composer = (L.q_2) obj;
        ((Integer) obj2).intValue();
        // The flags get their lowest bit set before b0 sees them, as in ComposableDispatch; the
        // Integer second argument is only unboxed and its value is not used.
        int changed = L.d_2.b0(this.flags | 1);
        Function0<Object> primaryClick = this.onPrimaryClick;
        Function0<Object> secondaryClick = this.onSecondaryClick;
        float f = this.weight;
        SuspendContinuation.labeledAction(this.label, f, primaryClick, secondaryClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
