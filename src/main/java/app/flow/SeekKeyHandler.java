/*
 * Handles D-pad key events for a seek control and returns true when it consumes an event. For the
 * one event type it reacts to, it stamps the current time into lastInputTime. On left or right it
 * moves position back or forward by 10000, clamped to the range 0 to duration, but only when the
 * content is not live and duration is positive. The new value is written first to positionState
 * and then copied back into position. Up and down, and left and right when seeking is not allowed,
 * are still consumed without change, and every other key returns false.
 */
package app.flow;

import runtime.BooleanState;
import runtime.MutableLongState;

import android.view.KeyEvent;

import helpers.KeyCodes;
import helpers.UiUtils;
import keys.KeyEvents;
import keys.KeyInput;
import keys.Keys;
import kotlin.jvm.internal.Intrinsics;
import ranges.CoroutineUtils;
import kotlin.jvm.functions.Function1;

public final class SeekKeyHandler implements Function1<Object, Object> {
    public final boolean isLive;
    public final MutableLongState lastInputTime;
    public final MutableLongState duration;
    public final MutableLongState position;
    public final BooleanState positionState;

    public SeekKeyHandler(boolean isLive, MutableLongState lastInputTime, MutableLongState duration, MutableLongState position, BooleanState positionState) {
        this.isLive = isLive;
        this.lastInputTime = lastInputTime;
        this.duration = duration;
        this.position = position;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyInput) obj).nativeEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        // Events of any other type fall through and return false without touching any state.
        if (UiUtils.sameType(KeyEvents.typeOf(event), 2)) {
            long now = System.currentTimeMillis();
            // The timestamp is updated for every event of this type, including keys that end up
            // not consumed.
            lastInputTime.setLong(now);
            // Seeking is only possible for non-live content with a known duration
            if (!isLive && duration.getLong() > 0 && Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadLeft)) {
                // A backward seek stops at 0; for example, position 5000 becomes 0 rather than
                // -5000.
                positionState.setValue(CoroutineUtils.atLeast(position.getLong() - 10000, 0L));
                Long p = (Long) positionState.getValue();
                // Reads back the value just stored, and keeps the current position if
                // positionState holds null.
                position.setLong(p != null ? p.longValue() : position.getLong());
                return true;
            } else if (!isLive && duration.getLong() > 0 && Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadRight)) {
                long newSeek = position.getLong() + 10000;
                long dur = duration.getLong();
                // A forward seek stops at duration; for example, position 115000 with duration
                // 120000 becomes 120000.
                positionState.setValue(newSeek > dur ? dur : newSeek);
                Long p = (Long) positionState.getValue();
                position.setLong(p != null ? p.longValue() : position.getLong());
                return true;
            } else if (Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadUp) || Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadDown) || Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadLeft) || Keys.same(KeyCodes.keyOf(event.getKeyCode()), Keys.dpadRight)) {
                return true;
            }
        }
        return false;
    }
}
