// Stand-in name for androidx.compose.ui.Modifier.Companion (X.l_2 under another name; the code
// uses this name as a modifier).
package ui;

public final class Alignment extends X.l_2 {
    public static final Alignment INSTANCE = new Alignment();
}
