/*
 * Writes a value derived from its single argument into the shared c0_2 state through setValue and
 * returns Unit, with kind choosing the expected argument type. Kinds 0, 4, 7, 8 and every kind of
 * 9 or higher store the argument itself. Kind 1 stores focus.a() and kinds 2 and 3 store focus.b()
 * from a c0.s_2, while kinds 5 and 6 store a Boolean.
 */
package app.flow;

import L.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class StateSetter implements Function1<Object, Object> {
    /**
     * Fixed at construction; branches 5 and 6 behave alike, as do 2 and 3, and 8 and the default.
     */
    public final int kind;
    public final c0_2 state;

    public StateSetter(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    // The function object itself is stored; it is not called here.
                    Function0 action = (Function0) arg;
                    Intrinsics.checkNotNullParameter(action, "it");
                    this.state.setValue(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c0.s_2 focus = (c0.s_2) arg;
                    Intrinsics.checkNotNullParameter(focus, "it");
                    Boolean value = focus.a();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    c0.s_2 focus = (c0.s_2) arg;
                    Intrinsics.checkNotNullParameter(focus, "it");
                    Boolean value = focus.b();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    c0.s_2 focus = (c0.s_2) arg;
                    Intrinsics.checkNotNullParameter(focus, "it");
                    Boolean value = focus.b();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    FocusItem item = (FocusItem) arg;
                    Intrinsics.checkNotNullParameter(item, "it");
                    this.state.setValue(item);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // booleanValue() makes a null argument fail with NullPointerException before
                    // anything is stored.
                    Boolean value = (Boolean) arg;
                    value.booleanValue();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Boolean value = (Boolean) arg;
                    value.booleanValue();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    R0.i_2 routeState = (R0.i_2) arg;
                    Intrinsics.checkNotNullParameter(routeState, "it");
                    this.state.setValue(routeState);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
            // Any kind not listed, 9 included, takes a non-null String.
            default:
                {
                    String text = (String) arg;
                    Intrinsics.checkNotNullParameter(text, "it");
                    this.state.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
