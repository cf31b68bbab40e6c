// Stand-in name for androidx.compose.ui.input.key.Key_androidKt (keyOf = Key(nativeKeyCode)).
package helpers;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static long keyOf(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
