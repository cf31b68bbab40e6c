// Stand-in name for androidx.compose.ui.input.pointer.PointerInputChange: b = uptimeMillis,
// c = position (a packed Offset: x float bits high, y low), a = consume.
package q0;

public class s_2 {
    public final long b;
    public final long c;
    public boolean consumed;

    public s_2(long b, long c) {
        this.b = b;
        this.c = c;
    }

    public void a() {
        consumed = true;
    }
}
