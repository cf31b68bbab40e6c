// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector (k0.e_2 implements it).
package vectors;

public interface ImageVector {
}
