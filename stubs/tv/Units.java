// Stand-in name for TextUnit's Int.sp (J4.d_2.F under another name).
package tv;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return J4.d_2.F(value);
    }
}
