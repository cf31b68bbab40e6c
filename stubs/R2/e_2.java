// Stand-in name for coil.compose.AsyncImagePainter.State.Error.
package R2;

public class e_2 extends h_2 {
}
