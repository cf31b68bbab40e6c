// Stand-in name for an R8-merged class. Written here: A = the Icons.Filled.Favorite icon.
package b4;

public class a_2 {
    private static final k0.e_2 FAVORITE = new k0.e_2("Filled.Favorite");

    protected a_2() {
    }

    public static k0.e_2 A() {
        return FAVORITE;
    }
}
