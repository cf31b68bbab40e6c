// Stand-in name for androidx.compose.ui.focus.FocusRequester (b = requestFocus).
package c0;

public class p_2 extends androidx.compose.ui.focus.FocusRequester {
    public boolean b() {
        return requestFocus();
    }
}
