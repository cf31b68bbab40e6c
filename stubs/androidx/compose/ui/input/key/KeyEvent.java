// Stand-in for androidx.compose.ui.input.key.KeyEvent: wraps the platform key event given to
// onKeyEvent / onPreviewKeyEvent handlers.
package androidx.compose.ui.input.key;

public class KeyEvent {
    private final android.view.KeyEvent nativeKeyEvent;

    public KeyEvent(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public android.view.KeyEvent getNativeKeyEvent() {
        return nativeKeyEvent;
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
