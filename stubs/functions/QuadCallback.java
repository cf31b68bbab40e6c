// Stand-in name for kotlin.jvm.functions.Function4: the same interface as Y3.g_2, which extends the real one.
// Classes implementing this name declare the body as invoke, so f (the name Y3.g_2 callers use)
// hands on to invoke.
package functions;

public interface QuadCallback extends Y3.g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object f(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
