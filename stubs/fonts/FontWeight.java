// Stand-in name for androidx.compose.ui.text.font.FontWeight's constants: bold, semiBold, medium,
// normal. Nothing is drawn, so the weight is only kept.
package fonts;

public final class FontWeight {
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight normal = new FontWeight(400);

    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }
}
