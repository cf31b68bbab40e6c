// Stand-in name for androidx.compose.ui.Modifier (e = then).
package X;

public interface o_2 extends androidx.compose.ui.Modifier {
    default androidx.compose.ui.ModifierChain e(androidx.compose.ui.Modifier other) {
        return androidx.compose.ui.ModifierChain.of(this).then(other);
    }
}
