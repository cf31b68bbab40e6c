// Stand-in name for androidx.compose.ui.text.input.CommitTextCommand (a_3 = text, b = newCursorPosition).
package L0;

/**
 * There is no equals or hashCode here, so two equal commands differ, unlike Compose's
 * CommitTextCommand.
 */
public class a_2 implements i_2 {
    public final F0.AnnotatedString a_3;
    public final int b;

    public a_2(F0.AnnotatedString a_3, int b) {
        this.a_3 = a_3;
        this.b = b;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + a_3.a + "', newCursorPosition=" + b + ')';
    }
}
