// Stand-in name for androidx.compose.foundation.layout.ColumnMeasurePolicy: lays out a Column node.
package t;

public class w_2 implements u0.J_2 {
    @Override
    public String screenKind() {
        return "Column";
    }
}
