// Stand-in name for coil.compose.AsyncImagePainter (q = its state): it loads nothing, so its state
// stays Empty.
package R2;

public class p_2 {
    public final androidx.compose.runtime.StateCell q = new androidx.compose.runtime.StateCell(new d_2());
}
