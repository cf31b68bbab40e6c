// Stand-in name for kotlin.collections.EmptyMap (a = INSTANCE).
// Callers declare locals of this type (M3.w_2 m = M3.w_2.a), and the real EmptyMap is final, so this is
// an empty read-only map of its own that compares equal to any empty map. collections.EmptyMap extends it.
package M3;

/**
 * Deserializing gives a new map here, as there is no readResolve; Kotlin's EmptyMap resolves back
 * to its single instance.
 */
public class w_2 extends java.util.AbstractMap implements java.io.Serializable {
    public static final w_2 a = new w_2();

    protected w_2() {
    }

    @Override
    public java.util.Set entrySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
