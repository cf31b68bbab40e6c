/*
 * Stores the arguments of a b4.a_2.e call and replays that call when invoked with a composer. The
 * Integer change argument is unboxed and discarded. The stored changed mask, with bit 0 forced on
 * and passed through L.d_2.b0, is sent in its place, along with the defaults mask.
 */
package app.effects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelListBinder implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final k0.e_2 icon;
    public final X.o_2 modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0<Object> action;
    public final Function1<Object, Object> callback;
    public final int changed;
    /**
     * Passed to the call unchanged, unlike changed, which is OR-ed with 1 and converted first.
     */
    public final int defaults;

    public ChannelListBinder(String title, String subtitle, k0.e_2 icon, X.o_2 modifier, boolean firstFlag, boolean secondFlag, Function0<Object> action, Function1<Object, Object> callback, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.q_2 composer = (L.q_2) composerArg;
        ((Integer) changedArg).intValue();
        b4.a_2.e(this.title, this.subtitle, this.icon, this.modifier, this.firstFlag, this.secondFlag, this.action, this.callback, composer, L.d_2.b0(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
