// Stand-in name for an R8-merged Compose graphics class. Written here: a_3 = RectangleShape.
package e0;

public class o_2 {
    public static final S0.c_2 a_3 = new S0.c_2();

    protected o_2() {
    }
}
