// Stand-in name for androidx.compose.foundation.layout.RowKt's rowMeasurePolicy (t.K_2.a under another name).
package layouts;

public final class RowLayout {
    private RowLayout() {
    }

    public static BoxMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return t.K_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
