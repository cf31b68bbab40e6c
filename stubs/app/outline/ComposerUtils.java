// Stand-in name for R8's outlined StringBuilder steps (the same helpers as C.j_2): appendClose
// ends a data class's toString with its last value and the closing text; updateKeyHash writes
// the composite key hash (k.o_2.m).
package app.outline;

public class ComposerUtils extends C.j_2 {
    protected ComposerUtils() {
    }

    // updateKeyHash: the outline that writes the composite key hash to the node (k.o_2.m)
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        k.o_2.m(keyHash, composer, value, setter);
    }

    // builder + value + suffix
    public static String appendClose(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
