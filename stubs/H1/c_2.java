// Stand-in name for media3's AudioFocusManager: c = its listener, a = abandon focus, b = set the focus
// state. The stand-in holds no audio focus.
package H1;

public final class c_2 {
    public Object c;
    public int state;

    public void a() {
    }

    public void b(int focusState) {
        state = focusState;
    }
}
