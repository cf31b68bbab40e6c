// Stand-in name for androidx.compose.foundation.layout.Arrangement (t.i_2 under another name):
// top, spaceBetween.
package layout;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement("Top");
    public static final t.d_2 spaceBetween = t.i_2.e;
    public static final VerticalArrangement TOP = top;
    /**
     * Lacks the arrange and spacing members of Compose's Arrangement.Start.
     */
    public static final HorizontalArrangement START = new HorizontalArrangement() {
    };

    private Arrangements() {
    }
}
