// Stand-in name for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController: there is no
// soft keyboard on the screen tree, so it only tells whether it was last shown.
package platform;

public class DelegatingKeyboardController implements KeyboardController {
    public boolean shown;

    public void show() {
        this.shown = true;
    }

    public void hide() {
        this.shown = false;
    }
}
