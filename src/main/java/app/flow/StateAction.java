/*
 * A no-argument callback that writes the same Boolean into its L.c0_2 state through setValue on
 * every call and returns Unit, so repeated clicks leave the flag unchanged.
 */
package app.flow;

import kotlin.jvm.functions.Function0;

/** Click action that writes a flag into a state: kind 1 sets it, any other kind clears it. */
public final class StateAction implements Function0<Object> {
    public final L.c0_2 state;
    public final int kind;

    public StateAction(L.c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.valueOf(this.kind == 1));
        return kotlin.Unit.INSTANCE;
    }
}
