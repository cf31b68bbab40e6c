// Stand-in name for androidx.compose.foundation.layout.ColumnScope, the receiver of a column's
// content (the settings sections are laid out in one).
package t;

public interface x_2 {
    // a = ColumnScopeInstance's Modifier.weight(weight): nothing is measured, so it adds nothing.
    static androidx.compose.ui.ModifierChain a(Object modifier, float weight) {
        return androidx.compose.ui.ModifierChain.of(modifier);
    }
}
