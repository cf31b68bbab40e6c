// Stand-in name for androidx.compose.foundation.layout.BoxScope (a = Modifier.align): nothing is
// placed, so align gives the modifier back.
package t;

public interface r {
    default androidx.compose.ui.ModifierChain a(Object modifier, Object alignment) {
        return androidx.compose.ui.ModifierChain.of(modifier);
    }
}
