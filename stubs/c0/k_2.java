// Stand-in name for androidx.compose.ui.focus.FocusProperties (a = up/previous, d = down/next).
package c0;

public class k_2 extends androidx.compose.ui.focus.FocusProperties {
    public void a(androidx.compose.ui.focus.FocusRequester r) {
        setUp(r);
    }

    public void d(androidx.compose.ui.focus.FocusRequester r) {
        setDown(r);
    }
}
