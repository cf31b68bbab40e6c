// Stand-in name for the layout weight of RowScope/ColumnScope (a = Modifier.weight(weight)):
// nothing is measured, so it adds nothing.
package t;

public class M_2 {
    protected M_2() {
    }

    public static androidx.compose.ui.ModifierChain a(float weight) {
        // The weight is ignored here, while Compose's weight modifier sizes the child by it.
        return X.l_2.b;
    }
}
