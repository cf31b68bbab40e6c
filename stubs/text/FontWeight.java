// Stand-in name for androidx.compose.ui.text.font.FontWeight: STRONG (SemiBold) and REGULAR (Normal).
// Nothing is drawn, so the weight is only kept.
package text;

public final class FontWeight {
    public static final FontWeight STRONG = new FontWeight(600);
    public static final FontWeight REGULAR = new FontWeight(400);

    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }
}
