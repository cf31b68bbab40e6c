// Stand-in name for ColumnMeasurePolicy's type as some callers name it (layout.ColumnMeasurePolicy
// is one).
package layout;

public interface ColumnLayoutPolicy {
}
