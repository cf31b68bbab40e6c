// Stand-in for androidx.compose.ui.text.AnnotatedString (its obfuscated name is not seen in the
// code; a = the text). Spans are not kept.
package F0;

public final class AnnotatedString {
    public final String a;

    public AnnotatedString(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
