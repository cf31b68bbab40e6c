// Stand-in name for kotlin.jvm.functions.Function3: extends the real interface.
package functions;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
