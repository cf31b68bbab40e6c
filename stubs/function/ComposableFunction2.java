// Stand-in name for kotlin.jvm.functions.Function2: extends the real interface.
package function;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
