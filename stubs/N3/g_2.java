// Stand-in name for kotlin.collections.builders.MapBuilder (what buildMap fills): a plain
// insertion-ordered map.
package N3;

/**
 * Stays mutable, as no build() step turns it read-only the way MapBuilder does.
 */
public class g_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public g_2() {
        super();
    }
}
