// Stand-in name for androidx.compose.ui.node.LayoutNode: Z = setModifier, which gives the node of
// the screen tree (when there is one) the modifier's handlers.
package w0;

import androidx.compose.ui.platform.ScreenNode;

public class A_2 {
    public final ScreenNode node;
    public X.o_2 modifier;

    public A_2(ScreenNode node) {
        this.node = node;
    }

    public void Z(X.o_2 modifier) {
        this.modifier = modifier;
        if (node != null) {
            androidx.compose.runtime.Composer.applyModifier(node, modifier);
        }
    }
}
