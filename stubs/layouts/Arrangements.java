// Stand-in name for androidx.compose.foundation.layout.Arrangement (t.i_2 under another name).
package layouts;

public final class Arrangements {
    public static final t.d_2 START = t.i_2.a;
    public static final t.d_2 start = START;
    public static final t.d_2 top = t.i_2.c;

    private Arrangements() {
    }
}
