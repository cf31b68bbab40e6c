// Stand-in name for material3's CircularProgressIndicator (a = the compiled form: modifier, color,
// strokeWidth, trackColor, strokeCap, composer, changed, defaults): a progress node.
package I;

public class O_2 {
    protected O_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Color, stroke width and track are ignored here; material3's indicator draws an endless
        // spinning arc.
        composer.leaf("CircularProgressIndicator", "Progress", modifier);
    }
}
