// Stand-in name for ComposeUiNode.Constructor (Function0<ComposeUiNode>): the composer makes the
// node itself.
package w0;

public class k_2 {
}
