// Stand-in name for RowMeasurePolicy's type as some callers name it (layout.RowMeasurePolicy is one).
package layout;

public interface RowLayoutPolicy {
}
