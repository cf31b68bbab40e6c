// Stand-in name for coil.compose.AsyncImagePainter.State.
package R2;

public abstract class h_2 {
}
