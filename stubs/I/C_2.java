// Stand-in name for androidx.compose.material3.IconKt (a = Icon(imageVector, contentDescription,
// modifier, tint)): an image placeholder node.
package I;

public class C_2 {
    protected C_2() {
    }

    public static void a(k0.e_2 imageVector, String contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer,
            int changed) {
        // The tint is ignored here, while material3's Icon paints the vector in that tint.
        composer.leaf("Icon", "Icon", modifier).image = contentDescription != null ? contentDescription : imageVector.getName();
    }
}
