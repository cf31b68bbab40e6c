// Stand-in name for ComposeUiNode.Constructor (w0.k_2 under another name).
package nodes;

public class NodeFactory extends w0.k_2 {
}
