// Stand-in name for kotlin.jvm.functions.Function1: extends the real interface.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
