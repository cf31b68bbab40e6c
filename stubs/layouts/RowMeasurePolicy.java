// Stand-in name for RowMeasurePolicy (layout.RowMeasurePolicy under another name).
package layouts;

public class RowMeasurePolicy extends layout.RowMeasurePolicy {
}
