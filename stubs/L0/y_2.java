// Stand-in name for androidx.compose.ui.text.input.SetSelectionCommand.
package L0;

/**
 * There is no equals or hashCode here, so two equal commands differ, unlike Compose's.
 */
public class y_2 implements i_2 {
    public final int a;
    public final int b;

    public y_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + a + ", end=" + b + ')';
    }
}
