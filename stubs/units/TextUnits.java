// Stand-in name for the sp extension of TextUnit (helpers.UiUtils.sp under another name).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return helpers.UiUtils.sp(value);
    }
}
