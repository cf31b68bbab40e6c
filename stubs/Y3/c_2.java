// Stand-in name for kotlin.jvm.functions.Function1: extends the real interface.
// functions.UnaryFunction, functions.Function1 and Y3.Function1 extend this interface.
package Y3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
