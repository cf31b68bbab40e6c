// Stand-in name for R8's outlined StringBuilder steps (the same helpers as C.j_2): appendClose
// ends a data class's toString with its last value and the closing text.
package app.outline;

public class ComposerUtils extends C.j_2 {
    protected ComposerUtils() {
    }

    // builder + value + suffix
    public static String appendClose(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
