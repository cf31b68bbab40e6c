// Stand-in name for androidx.compose.ui.focus.FocusRequester (c0.p_2 under another name).
package focusing;

public class FocusTarget extends c0.p_2 {
}
