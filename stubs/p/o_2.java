// Stand-in name for the context menu's open/closed state (androidx.compose.foundation.text
// .contextmenu): a = close.
package p;

public class o_2 {
    public final androidx.compose.runtime.StateCell<Boolean> open = new androidx.compose.runtime.StateCell<>(false);

    public void a() {
        open.setValue(false);
    }
}
