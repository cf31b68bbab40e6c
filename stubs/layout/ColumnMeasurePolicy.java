// Stand-in name for ColumnMeasurePolicy (t.w_2 under another name).
package layout;

public class ColumnMeasurePolicy extends t.w_2 implements ColumnLayoutPolicy {
}
