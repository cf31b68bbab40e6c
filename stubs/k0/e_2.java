// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector: an icon known by its name.
package k0;

public class e_2 extends androidx.compose.ui.graphics.vector.ImageVector implements vectors.ImageVector, graphics.ImageVector {
    public e_2(String name) {
        super(name);
    }
}
