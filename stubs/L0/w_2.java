// Stand-in name for androidx.compose.ui.text.input.SetComposingRegionCommand.
package L0;

/**
 * There is no equals or hashCode here, so two equal commands differ, unlike Compose's.
 */
public class w_2 implements i_2 {
    public final int a;
    public final int b;

    public w_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ')';
    }
}
