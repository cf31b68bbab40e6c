// Stand-in name for androidx.compose.ui.ComposedModifierKt (X.a_2 under another name:
// materialize = materializeModifier).
package ui;

public class ModifierMaterializer extends X.a_2 {
    public static androidx.compose.ui.ModifierChain materialize(Object composer, Object modifier) {
        return d(composer, modifier);
    }
}
