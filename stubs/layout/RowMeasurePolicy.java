// Stand-in name for RowMeasurePolicy (t.L_2 under another name).
package layout;

public class RowMeasurePolicy extends t.L_2 implements RowLayoutPolicy {
}
