// Stand-in name for androidx.compose.ui.Modifier.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    default androidx.compose.ui.ModifierChain then(ui.Modifier other) {
        return androidx.compose.ui.ModifierChain.of(this).then((androidx.compose.ui.Modifier) other);
    }
}
