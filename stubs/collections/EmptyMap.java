// Stand-in name for kotlin.collections.EmptyMap (INSTANCE): the same class as M3.w_2.
package collections;

public final class EmptyMap extends M3.w_2 {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }
}
