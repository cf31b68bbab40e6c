// Stand-in name for coil.compose.AsyncImagePainter.State.Loading.
package R2;

public class f_2 extends h_2 {
}
