// Stand-in name for androidx.compose.ui.ComposedModifierKt (d = materializeModifier): the chain
// needs no materializing.
package X;

import androidx.compose.ui.ModifierChain;

public class a_2 {
    protected a_2() {
    }

    /**
     * The composer is ignored; Compose uses it to run composed modifier factories.
     */
    public static ModifierChain d(Object composer, Object modifier) {
        return ModifierChain.of(modifier);
    }
}
