// Stand-in name for androidx.compose.ui.node.ComposeUiNode (m0 = its Companion).
package w0;

public interface g_2 {
    f_2 m0 = new f_2();
}
