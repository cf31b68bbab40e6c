// Stand-in name for androidx.compose.ui.Alignment.Companion's members (X.b_2 under another name): CENTER_VERTICAL.
package ui;

public final class Alignment2 {
    public static final X.f_2 CENTER_VERTICAL = X.b_2.k;

    private Alignment2() {
    }
}
