// Stand-in name for FontWeight.Companion's constants as FontWeight values (K0.k_2 under another
// name): BOLD, SEMI_BOLD.
package fonts;

public final class Weights {
    public static final Weights BOLD = new Weights(700);
    public static final Weights SEMI_BOLD = new Weights(600);

    public final int weight;

    private Weights(int weight) {
        this.weight = weight;
    }
}
