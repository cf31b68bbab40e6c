// Stand-in name for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package layouts;

public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // All arguments are ignored, while Compose derives the policy from the arrangement and
        // alignment.
        return new ColumnMeasurePolicy();
    }
}
