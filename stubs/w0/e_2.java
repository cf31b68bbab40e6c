// Stand-in name for a ComposeUiNode property setter (Function2<ComposeUiNode, T, Unit>): sets one
// property of a node of the screen tree.
package w0;

import androidx.compose.ui.platform.ScreenNode;

public abstract class e_2 {
    public abstract void set(ScreenNode node, Object value);
}
