// Stand-in name for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
// (platform.DelegatingKeyboardController under another name): a = hide.
package x0;

public class m0_2 extends platform.DelegatingKeyboardController implements O0_2 {
    public void a() {
        hide();
    }
}
