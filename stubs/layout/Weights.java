// Stand-in name for RowScope/ColumnScope.weight(fraction) on an empty modifier: nothing is
// measured, so it gives an empty modifier.
package layout;

public final class Weights {
    private Weights() {
    }

    public static androidx.compose.ui.ModifierChain weight(float fraction) {
        // The fraction is not checked, while Compose's weight throws IllegalArgumentException
        // unless it is above zero.
        return androidx.compose.ui.ModifierChain.EMPTY;
    }
}
