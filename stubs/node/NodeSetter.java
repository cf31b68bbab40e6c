// Stand-in name for a ComposeUiNode property setter (w0.e_2 under another name): hands the value
// to the setter it names.
package node;

import androidx.compose.ui.platform.ScreenNode;

public class NodeSetter extends w0.e_2 {
    private final w0.e_2 setter;

    protected NodeSetter(w0.e_2 setter) {
        this.setter = setter;
    }

    @Override
    public void set(ScreenNode node, Object value) {
        this.setter.set(node, value);
    }
}
