// Stand-in name for kotlin.collections.MapsKt: Z = getValue, b0 = mapOf(pair), c0 = mapOf(vararg pairs).
// The pairs are real kotlin.Pair values, handed on to the real class; b0 also takes the L3.j_2
// stand-in (L3.Pair), which is turned into a real kotlin.Pair first.
package M3;

public class B_2 {
    protected B_2() {
    }

    // getValue(map, key): the value, or NoSuchElementException when the key is missing.
    public static Object Z(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    // mapOf(pair)
    public static java.util.Map b0(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    // mapOf(pair) for the L3.j_2 stand-in
    public static java.util.Map b0(L3.j_2 pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    // mapOf(vararg pairs)
    public static java.util.Map c0(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
