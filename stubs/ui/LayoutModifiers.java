// Stand-in name for androidx.compose.ui.ComposedModifierKt's materializeModifier (X.a_2.d under another name).
package ui;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static androidx.compose.ui.ModifierChain materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return X.a_2.d(composer, modifier);
    }
}
