// Stand-in name for kotlin.jvm.functions.Function2: the same interface as Y3.e_2, which extends the real one.
// Classes implementing this name declare the body as invoke, so h (the name Y3.e_2 callers use)
// hands on to invoke. functions.Function2 extends this interface.
package functions;

public interface ComposableFunction2 extends Y3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
