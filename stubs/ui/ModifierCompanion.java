// Stand-in name for androidx.compose.ui.Modifier.Companion (X.l_2 under another name): instance.
package ui;

public final class ModifierCompanion extends X.l_2 {
    public static final ModifierCompanion instance = new ModifierCompanion();
}
