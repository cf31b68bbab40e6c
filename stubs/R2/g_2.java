// Stand-in name for coil.compose.AsyncImagePainter.State.Success.
package R2;

public class g_2 extends h_2 {
}
