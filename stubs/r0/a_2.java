// Stand-in name for androidx.compose.ui.input.pointer.util.DataPointAtTime (a = time, b = value).
package r0;

public final class a_2 {
    public final long a;
    public final float b;

    public a_2(long a, float b) {
        this.a = a;
        this.b = b;
    }
}
