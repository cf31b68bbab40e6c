/*
 * Stores the arguments of HomeComposablesKt.TimedBadge and replays that call when invoked with a
 * composer. The Integer argument is unboxed and ignored. The stored changed mask, with bit 0
 * forced on through | 1 and passed through L.d_2.b0, is sent instead. firstValue and secondValue
 * are forwarded untouched.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedBinder implements Function2<Object, Object, Object> {
    public final String text;
    public final k0.e_2 icon;
    public final long firstValue;
    public final long secondValue;
    public final Function0<Object> action;
    public final int changed;

    public TimedBinder(String text, k0.e_2 icon, long firstValue, long secondValue, Function0<Object> action, int changed) {
        this.text = text;
        this.icon = icon;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.q_2 composer = (L.q_2) composerArg;
        ((Integer) changedArg).intValue();
        HomeComposablesKt.TimedBadge(this.text, this.icon, this.firstValue, this.secondValue, this.action, composer, L.d_2.b0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
