// Stand-in name for ColumnMeasurePolicy (layout.ColumnMeasurePolicy under another name).
package layouts;

public class ColumnMeasurePolicy extends layout.ColumnMeasurePolicy {
}
