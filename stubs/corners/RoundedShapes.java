// Stand-in name for RoundedCornerShape(size) in dp (y.e_2.a under another name).
package corners;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static y.d_2 rounded(float size) {
        return y.e_2.a(size);
    }
}
