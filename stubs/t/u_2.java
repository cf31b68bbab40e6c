// Stand-in name for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package t;

public class u_2 {
    protected u_2() {
    }

    public static w_2 a(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Both arguments are ignored here, while Compose's column policy lays children out by
        // them.
        return new w_2();
    }
}
