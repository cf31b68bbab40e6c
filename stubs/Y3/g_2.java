// Stand-in name for kotlin.jvm.functions.Function4: extends the real interface.
// Classes implementing this name declare the body as f(p1, p2, p3, p4); Kotlin and other callers call
// invoke, so invoke hands on to f. functions.QuadCallback extends this interface the other way round.
package Y3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(p1, p2, p3, p4);
    }
}
