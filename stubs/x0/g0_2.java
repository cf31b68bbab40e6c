// Stand-in name for androidx.compose.ui.platform.ClipboardManager.
package x0;

public interface g0_2 {
    /**
     * Text is a plain CharSequence here, where Compose's ClipboardManager takes and gives an
     * AnnotatedString.
     */
    CharSequence getText();

    void setText(CharSequence text);
}
