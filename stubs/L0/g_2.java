// Stand-in name for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package L0;

public class g_2 implements i_2 {
    public final int a;
    public final int b;

    /**
     * Negative lengths are accepted here; Compose's command throws IllegalArgumentException for
     * them.
     */
    public g_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ')';
    }
}
