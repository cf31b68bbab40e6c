// Stand-in for androidx.compose.ui.focus.FocusRequester: points at the node whose modifier took
// it in the latest pass and moves the screen's focus there.
package androidx.compose.ui.focus;

import androidx.compose.runtime.CompositionRoot;
import androidx.compose.ui.platform.ScreenNode;

public class FocusRequester {
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();

    private ScreenNode node;
    private CompositionRoot root;

    public FocusRequester() {
    }

    public void attach(ScreenNode node) {
        this.node = node;
        CompositionRoot r = CompositionRoot.composing();
        if (r != null) {
            this.root = r;
        }
    }

    public ScreenNode node() {
        return node;
    }

    public boolean requestFocus() {
        if (node == null || root == null || root.isDisposed()) {
            CompositionRoot r = CompositionRoot.current();
            if (r != null) {
                r.requestFocusLater(this);
            }
            return false;
        }
        return root.requestFocus(node);
    }

    /**
     * freeFocus and saveFocusedChild always return true and store nothing here; Compose returns
     * true only when something was released or saved.
     */
    public boolean freeFocus() {
        return true;
    }

    public boolean captureFocus() {
        return node != null && root != null && root.focusedNode() == node;
    }

    public boolean restoreFocusedChild() {
        return requestFocus();
    }

    public boolean saveFocusedChild() {
        return true;
    }
}
