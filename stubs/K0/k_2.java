// Stand-in name for Compose's FontWeight (field a = the weight; e, f, g = normal, semi-bold, bold;
// c = Normal, the default weight).
package K0;

public final class k_2 {
    public static final k_2 e = new k_2(400);
    public static final k_2 f = new k_2(600);
    public static final k_2 g = new k_2(700);
    public static final k_2 c = e;

    public final int a;

    /**
     * Weights outside 1 to 1000 are kept here, while Compose's FontWeight rejects them.
     */
    public k_2(int a) {
        this.a = a;
    }
}
