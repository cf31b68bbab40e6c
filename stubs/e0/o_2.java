// Stand-in name for an R8-merged Compose graphics class. Written here: a_3 = RectangleShape,
// d = Color(argb) (the packed colour: ARGB in the high 32 bits).
package e0;

public class o_2 {
    public static final S0.c_2 a_3 = new S0.c_2();

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    protected o_2() {
    }
}
