// Stand-in name for androidx.compose.foundation.text.selection.TextFieldSelectionManager:
// f = visualTransformation, k = editable, g = clipboard, l() = the field's value; the four
// context-menu actions do their plain work on the value and hand the new value to onValueChange.
package D;

import F0.AnnotatedString;
import L0.TextFieldValue;
import kotlin.jvm.functions.Function1;

public class W_2 {
    public Object f;
    public L.k0_2 k;
    public x0.g0_2 g;
    public TextFieldValue value = new TextFieldValue(new AnnotatedString(""), 0L);
    public Function1<Object, Object> onValueChange;

    public TextFieldValue l() {
        return value;
    }

    private String selected() {
        return value.a.a.substring(F0.H_2.min(value.b), F0.H_2.c(value.b));
    }

    private void update(String text, int cursor) {
        value = new TextFieldValue(new AnnotatedString(text), F0.H_2.a(cursor, cursor));
        if (onValueChange != null) {
            onValueChange.invoke(value);
        }
    }

    /**
     * A collapsed selection still runs here, copying and removing nothing yet calling
     * onValueChange, while Compose's cut and copy return at once when the selection is collapsed.
     */
    public void cut() {
        if (g != null) {
            g.setText(selected());
        }
        String text = value.a.a;
        int start = F0.H_2.min(value.b);
        update(text.substring(0, start) + text.substring(F0.H_2.c(value.b)), start);
    }

    public void copy() {
        if (g != null) {
            g.setText(selected());
        }
        update(value.a.a, F0.H_2.c(value.b));
    }

    public void paste() {
        CharSequence clip = g == null ? null : g.getText();
        if (clip == null) {
            return;
        }
        String text = value.a.a;
        int start = F0.H_2.min(value.b);
        update(text.substring(0, start) + clip + text.substring(F0.H_2.c(value.b)), start + clip.length());
    }

    public void selectAll() {
        value = new TextFieldValue(value.a, F0.H_2.a(0, value.a.a.length()));
        if (onValueChange != null) {
            onValueChange.invoke(value);
        }
    }
}
