// Stand-in name for androidx.compose.ui.input.key.KeyEvent (the value class; nativeEvent is its
// platform event).
package keys;

public class KeyInput extends androidx.compose.ui.input.key.KeyEvent {
    public final android.view.KeyEvent nativeEvent;

    public KeyInput(android.view.KeyEvent nativeEvent) {
        super(nativeEvent);
        this.nativeEvent = nativeEvent;
    }
}
