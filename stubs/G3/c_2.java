// Stand-in name for an R8-merged Function1 lambda class picked by kind. Only kind 11 has a caller:
// kotlinx.serialization's JsonObject.toString entry printer, a map entry as "key":value (the key quoted
// by the real JsonPrimitive, the value by its own toString).
package G3;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 11) {
            java.util.Map.Entry entry = (java.util.Map.Entry) argument;
            String key = (String) entry.getKey();
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(key).toString() + ':' + entry.getValue();
        }
        throw new IllegalStateException("G3.c_2: kind " + kind + " has no caller in this project");
    }
}
