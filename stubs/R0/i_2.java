// Stand-in name for androidx.compose.ui.unit.IntOffset unpacked (a = x, b = y).
package R0;

public final class i_2 {
    public final int a;
    public final int b;

    public i_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
