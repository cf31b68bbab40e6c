// Stand-in name for FontWeight.Companion (K0.k_2's constants under another name): medium, bold.
package fonts;

public final class FontWeights {
    public static final K0.k_2 medium = new K0.k_2(500);
    public static final K0.k_2 bold = K0.k_2.g;

    private FontWeights() {
    }
}
