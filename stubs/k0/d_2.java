// Stand-in name for androidx.compose.ui.graphics.vector.ImageVector.Builder (a = addPath,
// b = build): the icon is known by its name; its paths are not drawn.
package k0;

public class d_2 {
    public final String name;

    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
    }

    /**
     * Drops the path, while Compose adds it to the vector.
     */
    public static void a(d_2 builder, java.util.List<?> pathData, Object fill) {
    }

    public final e_2 b() {
        return new e_2(this.name);
    }
}
