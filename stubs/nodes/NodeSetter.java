// Stand-in name for a ComposeUiNode property setter: node.NodeSetter under another name.
package nodes;

public class NodeSetter extends node.NodeSetter {
    NodeSetter(w0.e_2 setter) {
        super(setter);
    }
}
