// Stand-in name for kotlin.jvm.functions.Function3: extends the real interface.
// functions.ComposableFunction3 and functions.TripleCallback extend this interface.
package Y3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
