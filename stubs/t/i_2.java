// Stand-in name for androidx.compose.foundation.layout.Arrangement: a Start, c Top, d Center,
// e SpaceBetween.
package t;

public final class i_2 {
    public static final d_2 a = new d_2("Start");
    public static final d_2 c = new d_2("Top");
    public static final d_2 d = new d_2("Center");
    public static final d_2 e = new d_2("SpaceBetween");

    private i_2() {
    }
}
