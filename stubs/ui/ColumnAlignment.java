// Stand-in name for Alignment.Horizontal as a column's alignment (X.e_2 under another name).
package ui;

public class ColumnAlignment extends HorizontalAlignment {
    public ColumnAlignment(String name) {
        super(name);
    }
}
