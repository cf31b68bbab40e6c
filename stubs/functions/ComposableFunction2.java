// Stand-in name for kotlin.jvm.functions.Function2: extends the real interface.
// functions.Function2 extends this interface.
package functions;

public interface ComposableFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
