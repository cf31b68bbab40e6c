// Stand-in name for androidx.compose.ui.focus.FocusRequester (c0.p_2 under another name).
package focus;

public class FocusRequester extends c0.p_2 {
}
