/*
 * Replays one of two composable calls, chosen by a kind that each constructor fixes. Kind 0
 * forwards text, enabled, a Function0 and an X.o_2 to HomeComposablesKt.ControlButton. Kind 1
 * forwards text, a String, enabled and a Function1 to android.support.v4.media.session.b_2.k.
 * value and target are stored as Object and cast back in invoke, so each must still hold the type
 * its constructor gave it.
 */
package app.effects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlBinder implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final Object value;
    public final boolean enabled;
    public final Object target;
    public final int changed;

    public ControlBinder(String text, String value, boolean enabled, Function1<Object, Object> target, int changed) {
        // kind 1: value is a String and target a Function1 callback.
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.target = target;
        this.changed = changed;
    }

    public ControlBinder(String text, boolean enabled, Function0<Object> value, X.o_2 target, int changed) {
        // kind 0: value is a Function0 action and target an X.o_2 modifier.
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.value = value;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two constructors set kind, to 0 or 1, so the default branch is reached for kind
        // 1.
        switch (this.kind) {
            case 0: {
                L.q_2 composer = (L.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // changed is OR-ed with 1 before L.d_2.b0, the same as in the other binders here.
                HomeComposablesKt.ControlButton(this.text, this.enabled, (Function0<Object>) this.value, (X.o_2) this.target, composer, L.d_2.b0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L.q_2 composer = (L.q_2) composerArg;
                ((Integer) changedArg).intValue();
                android.support.v4.media.session.b_2.k(this.text, (String) this.value, this.enabled, (Function1<Object, Object>) this.target, composer, L.d_2.b0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
