// Stand-in name for RowScope.weight(fraction) on an empty modifier (layout.Weights under another
// name): nothing is measured.
package layouts;

public final class Weights {
    private Weights() {
    }

    public static androidx.compose.ui.ModifierChain weight(float fraction) {
        return layout.Weights.weight(fraction);
    }
}
