// Stand-in name for foundation.layout's Spacer(modifier): an empty leaf node.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        composer.leaf("Spacer", "Spacer", modifier);
    }
}
