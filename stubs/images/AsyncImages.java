// Stand-in name for coil.compose's AsyncImage(model, contentDescription, modifier, contentScale)
// (R2.r.b under another name): an image placeholder node.
package images;

public final class AsyncImages {
    private AsyncImages() {
    }

    public static void asyncImage(Object model, String contentDescription, Object modifier, Object contentScale, androidx.compose.runtime.Composer composer, int changed) {
        R2.r.b(model, contentDescription, modifier, contentScale, composer, changed);
    }
}
