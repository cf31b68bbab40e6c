// Stand-in name for androidx.compose.ui.node.ComposeUiNode (w0.g_2 under another name).
package node;

public interface ComposeUi extends w0.g_2 {
    w0.f_2 Companion = w0.g_2.m0;
}
