// Stand-in name for androidx.compose.ui.Modifier.Companion (X.l_2 under another name).
package ui;

public final class EmptyModifier extends X.l_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
