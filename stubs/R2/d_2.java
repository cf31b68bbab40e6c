// Stand-in name for coil.compose.AsyncImagePainter.State.Empty.
package R2;

public class d_2 extends h_2 {
}
