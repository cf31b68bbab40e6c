// Stand-in name for ContentScale.Companion: a = Crop, b = Fit.
package u0;

public final class k_2 {
    public static final M_2 a = new M_2("Crop");
    public static final M_2 b = new M_2("Fit");

    private k_2() {
    }
}
