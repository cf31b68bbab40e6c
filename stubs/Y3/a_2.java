// Stand-in name for kotlin.jvm.functions.Function0: extends the real interface.
// functions.Action extends this interface.
package Y3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
