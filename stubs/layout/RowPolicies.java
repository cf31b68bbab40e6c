// Stand-in name for androidx.compose.foundation.layout.RowKt (t.K_2 under another name:
// measurePolicy = rowMeasurePolicy).
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer,
            int changed) {
        // All arguments are ignored, while Compose builds the policy from the arrangement and
        // alignment.
        return new RowMeasurePolicy();
    }
}
