// Stand-in name for androidx.compose.ui.Alignment.Companion (X.b_2 under another name): start,
// centerVertically, center, topStart.
package ui;

public final class Alignments {
    public static final HorizontalAlignment start = new HorizontalAlignment("Start");
    public static final X.f_2 centerVertically = X.b_2.k;
    public static final HorizontalAlignment START = start;
    public static final ColumnAlignment CENTER_HORIZONTALLY = new ColumnAlignment("CenterHorizontally");
    public static final RowAlignment TOP = new RowAlignment("Top");
    public static final X.g_2 center = X.b_2.e;
    public static final X.g_2 topStart = X.b_2.a;
    // The Box default (TopStart) under the name SeasonTabContent reads.
    public static final X.g_2 DEFAULT = topStart;

    private Alignments() {
    }
}
