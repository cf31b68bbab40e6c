// Stand-in name for androidx.compose.ui.Alignment.Companion: a TopStart, c TopEnd, d CenterStart,
// e Center, f CenterEnd, g BottomStart, j Top, k CenterVertically, m Start, n CenterHorizontally.
package X;

public final class b_2 {
    /**
     * Compose's TopStart carries biases -1 and -1; these hold only names.
     */
    public static final g_2 a = new g_2("TopStart");
    public static final g_2 c = new g_2("TopEnd");
    public static final g_2 d = new g_2("CenterStart");
    public static final g_2 e = new g_2("Center");
    public static final g_2 f = new g_2("CenterEnd");
    public static final g_2 g = new g_2("BottomStart");
    public static final f_2 j = new f_2("Top");
    public static final f_2 k = new f_2("CenterVertically");
    public static final e_2 m = new e_2("Start");
    public static final e_2 n = new e_2("CenterHorizontally");

    private b_2() {
    }
}
