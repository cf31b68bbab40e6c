// Stand-in name for androidx.compose.foundation.layout.RowMeasurePolicy: lays out a Row node.
package t;

public class L_2 implements u0.J_2, layouts.BoxMeasurePolicy {
    @Override
    public String screenKind() {
        return "Row";
    }
}
