// Stand-in name for kotlin.collections.MapsKt: Z = getValue, b0 = mapOf(pair), c0 = mapOf(vararg pairs).
// The pairs are L3.j_2 stand-ins; each is turned into a real kotlin.Pair and handed on to the real class.
package M3;

public class B_2 {
    protected B_2() {
    }

    // getValue(map, key): the value, or NoSuchElementException when the key is missing.
    public static Object Z(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    // mapOf(pair)
    public static java.util.Map b0(L3.j_2 pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toPair());
    }

    // mapOf(vararg pairs)
    public static java.util.Map c0(L3.j_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
