// Stand-in name for Alignment.Vertical as a row's alignment (X.f_2 under another name).
package ui;

public class RowAlignment extends X.f_2 {
    public RowAlignment(String name) {
        super(name);
    }
}
