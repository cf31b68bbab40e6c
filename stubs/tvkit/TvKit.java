// Stand-in name for an R8-merged class: sp = Int.sp (J4.d_2.F under another name), chevronRight =
// the Icons.Filled.KeyboardArrowRight icon.
package tvkit;

public final class TvKit {
    private static final k0.e_2 CHEVRON_RIGHT = new k0.e_2("Filled.KeyboardArrowRight");

    private TvKit() {
    }

    public static long sp(int value) {
        return J4.d_2.F(value);
    }

    public static vectors.ImageVector chevronRight() {
        return CHEVRON_RIGHT;
    }
}
