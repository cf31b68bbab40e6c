// Stand-in name for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package layouts;

public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // All arguments are ignored, while Compose derives the policy from the arrangement and
        // alignment.
        return new RowMeasurePolicy();
    }
}
