/*
 * Zero-argument handler with two behaviours chosen by mode. Mode 0 tells a double press from a
 * single press, using a one-element long array shared between calls as the time of the last
 * unmatched press. Any other mode passes two state values to a two-argument callback, and only
 * when debounced is true.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.BooleanState;

import android.os.SystemClock;

public final class DebouncedClick implements Function0<Object> {
    public final int mode;
    public final boolean debounced;
    public final Object lastClickTime;
    public final Object action;
    public final Object onChange;

    public DebouncedClick(boolean debounced, Object lastClickTime, Object action, Object onChange, int mode) {
        this.mode = mode;
        this.debounced = debounced;
        this.lastClickTime = lastClickTime;
        this.action = action;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                long currentTime = SystemClock.elapsedRealtime();
                // The array is changed in place, so every DebouncedClick that shares it sees the
                // same last-press time.
                long[] lastClick = (long[]) lastClickTime;
                long last = lastClick[0];
                Object target;

                // A second click within 550 ms runs action; otherwise the click is remembered and runs onChange.
                if (!debounced) {
                    long elapsed = currentTime - last;

                    // A stored 0 means no press is pending, and a negative elapsed time also
                    // starts over. Example: last 1000 and now 1400 give 400, so action runs and
                    // the slot resets; now 1600 gives 600, so onChange runs and 1600 is stored.
                    if (last <= 0L || 0L > elapsed || elapsed > 550L) {
                        lastClick[0] = currentTime;
                        target = onChange;
                    } else {
                        lastClick[0] = 0L;
                        target = action;
                    }
                } else {
                    // With debounced true every press runs action at once and clears any pending
                    // press.
                    lastClick[0] = 0L;
                    target = action;
                }

                ((Function0<Object>) target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                if (debounced) {
                    String value = (String) ((BooleanState) action).getValue();
                    String value1 = (String) ((BooleanState) onChange).getValue();
                    ((Function2<Object, Object, Object>) lastClickTime).invoke(value, value1);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
