// Stand-in name for FontWeight.Companion's Normal and SemiBold (text.FontWeight under another name).
// Nothing is drawn, so the weight is only kept.
package text;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight STRONG = new TextWeight(600);

    public final int weight;

    private TextWeight(int weight) {
        this.weight = weight;
    }
}
