// Stand-in name for androidx.compose.material3.TextKt (b = Text, compiled form: text, modifier,
// color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
// changed1, defaults): a text node.
package I;

public class d0_2 {
    protected d0_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        // Only the text and modifier are kept; material3's Text also applies color, style,
        // maxLines and overflow.
        composer.leaf("Text", "Text", modifier).text = text;
    }
}
