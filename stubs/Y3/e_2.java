// Stand-in name for kotlin.jvm.functions.Function2: extends the real interface.
// Classes implementing this name declare the body as h(p1, p2); Kotlin and other callers call invoke,
// so invoke hands on to h. functions.ComposableFunction2 extends this interface the other way round.
package Y3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
