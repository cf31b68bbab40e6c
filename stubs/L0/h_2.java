// Stand-in name for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand.
package L0;

public class h_2 implements i_2 {
    public final int a;
    public final int b;

    /**
     * Negative lengths are accepted here; Compose's command throws IllegalArgumentException for
     * them.
     */
    public h_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ')';
    }
}
