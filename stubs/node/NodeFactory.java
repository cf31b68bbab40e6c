// Stand-in name for ComposeUiNode.Constructor (w0.k_2 under another name).
package node;

public class NodeFactory extends w0.k_2 implements LayoutNode {
}
