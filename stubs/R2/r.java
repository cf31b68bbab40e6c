// Stand-in name for coil.compose's AsyncImage / SubcomposeAsyncImage functions: b = AsyncImage
// (model, contentDescription, modifier, contentScale) and e = SubcomposeAsyncImageContent. An
// image loads nothing: each becomes an image placeholder node named by its description or url.
package R2;

public class r {
    protected r() {
    }

    public static void b(Object model, String contentDescription, Object modifier, Object contentScale, androidx.compose.runtime.Composer composer,
            int changed) {
        Object data = model instanceof coil.request.ImageRequest ? ((coil.request.ImageRequest) model).getData() : model;
        composer.leaf("AsyncImage", "Image", modifier).image = contentDescription != null ? contentDescription : String.valueOf(data);
    }

    public static void e(A_2 scope, Object modifier, Object painter, Object contentDescription, Object alignment, Object contentScale,
            float alpha, Object colorFilter, boolean clipToBounds, androidx.compose.runtime.Composer composer, int changed) {
        composer.leaf("SubcomposeAsyncImageContent", "Image", modifier).image = contentDescription != null ? String.valueOf(contentDescription) : "image";
    }
}
