// Stand-in name for androidx.compose.ui.window.PopupLayout: setPositionProvider keeps the
// provider; m = updatePosition, which has nothing to do here since nothing is measured.
package V0;

public class y_2 {
    public B_2 positionProvider;

    public void setPositionProvider(B_2 positionProvider) {
        this.positionProvider = positionProvider;
    }

    /**
     * Compose's updatePosition moves the popup window to the provider's offset.
     */
    public void m() {
    }
}
