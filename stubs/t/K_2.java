// Stand-in name for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package t;

public class K_2 {
    protected K_2() {
    }

    public static L_2 a(Object horizontalArrangement, Object verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Both arguments are ignored here, while Compose's row policy lays children out by them.
        return new L_2();
    }
}
