// Stand-in for androidx.compose.ui.text.input.TextFieldValue (its obfuscated name is not seen in
// the code): a = the text, b = the selection (a packed TextRange, see F0.H_2).
package L0;

public final class TextFieldValue {
    public final F0.AnnotatedString a;
    public final long b;

    public TextFieldValue(F0.AnnotatedString a, long b) {
        this.a = a;
        this.b = b;
    }
}
