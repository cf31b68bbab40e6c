// Stand-in name for androidx.compose.foundation.layout.ColumnKt (t.u_2 under another name:
// measurePolicy = columnMeasurePolicy).
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer,
            int changed) {
        // All arguments are ignored, while Compose builds the policy from the arrangement and
        // alignment.
        return new ColumnMeasurePolicy();
    }
}
