/*
 * Builds d_2 shapes from four corner sizes.
 */
package y;

public abstract class e_2 {
    public static final d_2 a;

    static {
        // One 50-percent c_2 instance is shared by all four slots.
        c_2 percentCornerSize = new c_2(50);
        a = new d_2(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final d_2 a(float size) {
        b_2 cornerSize = new b_2(size);
        return new d_2(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * The first two slots get the given sizes, and the last two get zero.
     */
    public static d_2 b(float first, float second) {
        b_2 firstCorner = new b_2(first);
        b_2 secondCorner = new b_2(second);
        b_2 thirdCorner = new b_2(0);
        b_2 fourthCorner = new b_2(0);
        return new d_2(firstCorner, secondCorner, thirdCorner, fourthCorner);
    }
}
