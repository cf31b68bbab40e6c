// Stand-in name for androidx.compose.ui.input.key.Key (the value class packs the Android key code
// in the high 32 bits): the D-pad keys, and same = equals.
package keys;

import android.view.KeyEvent;

public final class Keys {
    public static final long dpadUp = (long) KeyEvent.KEYCODE_DPAD_UP << 32;
    public static final long dpadDown = (long) KeyEvent.KEYCODE_DPAD_DOWN << 32;
    public static final long dpadLeft = (long) KeyEvent.KEYCODE_DPAD_LEFT << 32;
    public static final long dpadRight = (long) KeyEvent.KEYCODE_DPAD_RIGHT << 32;

    private Keys() {
    }

    public static boolean same(long key, long other) {
        return key == other;
    }
}
