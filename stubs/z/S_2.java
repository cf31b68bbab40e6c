// Stand-in name for androidx.compose.foundation.text.KeyboardActionScope (the receiver of a keyboard action).
package z;

/**
 * Declares no members, unlike Compose's KeyboardActionScope, which offers defaultKeyboardAction
 * for an ImeAction.
 */
public interface S_2 {
}
