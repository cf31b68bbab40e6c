/*
 * Dispatches one of five unrelated callbacks on the value of kind, and each branch reads target as
 * a different type. Kind 0 copies a focus snapshot's hasFocus into a value state. Kind 1 stamps
 * the current time into a long state on key events of type 2. Kind 2 runs a no-argument callback
 * when a type-2 key event carries the CONFIRM key. Kind 3 stores a boolean into a flag holder, and
 * any other kind disposes a handle.
 */
package app.effects;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ConnectivityHandler implements Function1<Object, Object> {

    // Selects which callback this instance implements
    public final int kind;

    /**
     * Cast in every branch to the type that kind expects, so a mismatched kind and target pair
     * fails with ClassCastException inside invoke.
     */
    public Object target;

    /**
     * Leaves target null, so kind 3 does nothing until target is assigned; the null check in that
     * branch covers this case.
     */
    public ConnectivityHandler() {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                {
                    focusing.FocusSnapshot snapshot = (focusing.FocusSnapshot) arg;
                    Intrinsics.checkNotNullParameter(snapshot, "it");
                    Boolean hasFocus = snapshot.hasFocus();
                    ((runtime.ValueState) this.target).setValue(hasFocus);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    KeyEvent keyEvent = ((input.KeyEventWrapper) arg).nativeEvent;
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    if (tv.Units.typeEquals(input.InputHelpers.eventType(keyEvent), 2)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ((runtime.LongState) this.target).setLong(currentTimeMillis);
                    }
                    // Returns false whether or not the time was recorded, unlike kind 2, which
                    // returns true when it acts.
                    return Boolean.FALSE;
                }
            case 2:
                {
                    KeyEvent keyEvent = ((input.KeyEventWrapper) arg).nativeEvent;
                    Intrinsics.checkNotNullParameter(keyEvent, "event");
                    boolean handled;
                    if (tv.Units.typeEquals(input.InputHelpers.eventType(keyEvent), 2) && input.Keys.matches(tv.TvUi.keyOf(keyEvent.getKeyCode()), input.Keys.CONFIRM)) {
                        ((Function0<Object>) this.target).invoke();
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    boolean value = (Boolean) arg;
                    flags.FlagHolder holder = (flags.FlagHolder) this.target;
                    if (holder != null) {
                        holder.flag = value;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Whatever Throwable arrives, including null, the handle is disposed the same
                    // way.
                    Throwable error = (Throwable) arg;
                    ((handles.HandleImpl) (tasks.Handle) this.target).dispose();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public ConnectivityHandler(int kindValue, Object targetValue) {
        this.kind = kindValue;
        this.target = targetValue;
    }
}
