// Stand-in name for androidx.compose.ui.Alignment.Companion (X.b_2 under another name): start,
// centerVertically.
package ui;

public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment("Start");
    public static final X.f_2 centerVertically = X.b_2.k;

    private Alignments() {
    }
}
