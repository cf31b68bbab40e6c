// Stand-in name for androidx.compose.ui.Alignment.Vertical: a name only, nothing is placed.
package X;

/**
 * Extends the horizontal type here; Compose's two interfaces are unrelated.
 */
public class f_2 extends e_2 implements ui.VerticalAlignment {
    public f_2(String name) {
        super(name);
    }
}
