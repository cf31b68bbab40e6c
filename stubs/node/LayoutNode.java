// Stand-in name for the type of ComposeUiNode.Constructor (NodeFactory implements it).
package node;

public interface LayoutNode {
}
