// Stand-in name for RoundedCornerShape(size) in dp (corners.RoundedShapes under another name).
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static y.d_2 rounded(float size) {
        return corners.RoundedShapes.rounded(size);
    }
}
