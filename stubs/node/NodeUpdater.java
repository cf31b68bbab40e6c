// Stand-in name for a ComposeUiNode property setter (w0.e_2 under another name).
package node;

import androidx.compose.ui.platform.ScreenNode;

public class NodeUpdater extends w0.e_2 implements LayoutNodeSetter {
    private final int property;

    NodeUpdater(int property) {
        this.property = property;
    }

    @Override
    public void set(ScreenNode node, Object value) {
        // Setters 2 and 3 do nothing here, whereas Compose's setters store the composition locals
        // and the composite key hash on the node.
        if (this.property == 0) {
            androidx.compose.runtime.Composer.applyModifier(node, value);
        } else if (this.property == 1 && value instanceof u0.J_2) {
            node.kind = ((u0.J_2) value).screenKind();
        }
    }
}
