// Stand-in name for the layout weight (t.M_2 under another name: weight = Modifier.weight).
package layout;

public final class RowWeights {
    private RowWeights() {
    }

    public static androidx.compose.ui.ModifierChain weight(float weight) {
        return t.M_2.a(weight);
    }
}
