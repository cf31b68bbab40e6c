// Stand-in name for material3's Icon(imageVector, contentDescription, modifier, tint): an icon
// node named by its description or the icon's name.
package material;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer, int changed) {
        // Tint is unused here, while material3's Icon draws the image in it.
        composer.leaf("Icon", "Icon", modifier).image = contentDescription != null ? contentDescription : String.valueOf(icon);
    }
}
