// Stand-in name for RoundedCornerShape(size) in dp (corners.RoundedShapes under another name).
package shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static y.d_2 rounded(int size) {
        return corners.RoundedShapes.rounded(size);
    }
}
