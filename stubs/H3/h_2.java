// Stand-in name for an R8-merged Compose unit helper: b = pack two ints into one long (IntOffset's packing).
package H3;

public class h_2 {
    protected h_2() {
    }

    public static long b(int x, int y) {
        return ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
    }
}
