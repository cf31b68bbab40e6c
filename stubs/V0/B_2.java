// Stand-in name for androidx.compose.ui.window.PopupPositionProvider.
package V0;

/**
 * Declares no calculatePosition, unlike Compose's PopupPositionProvider.
 */
public interface B_2 {
}
