// Stand-in name for androidx.compose.ui.node.ComposeUiNode (node.ComposeUi under another name).
package node;

public interface UiNode extends ComposeUi {
    w0.f_2 Companion = w0.g_2.m0;
    // The same, upper-case (its members are node.NodeOps).
    w0.f_2 COMPANION = Companion;
}
