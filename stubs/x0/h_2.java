// Stand-in name for androidx.compose.ui.platform.AndroidClipboardManager (a = the platform
// clipboard).
package x0;

import android.content.ClipData;
import android.content.ClipboardManager;

public class h_2 implements g0_2 {
    public final ClipboardManager a;

    public h_2(ClipboardManager a) {
        this.a = a;
    }

    @Override
    public CharSequence getText() {
        ClipData clip = a.getPrimaryClip();
        // Returns the first item's raw text, where Compose wraps it in an AnnotatedString.
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    }

    @Override
    public void setText(CharSequence text) {
        a.setPrimaryClip(ClipData.newPlainText("plain text", text));
    }
}
