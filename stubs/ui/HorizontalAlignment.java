// Stand-in name for androidx.compose.ui.Alignment.Horizontal (X.e_2 under another name).
package ui;

public class HorizontalAlignment extends X.e_2 {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
