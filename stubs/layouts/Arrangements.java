// Stand-in name for androidx.compose.foundation.layout.Arrangement (t.i_2 under another name).
package layouts;

public final class Arrangements {
    public static final t.d_2 START = t.i_2.a;

    private Arrangements() {
    }
}
