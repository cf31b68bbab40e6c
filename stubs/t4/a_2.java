// Stand-in name for an R8-merged bucket; here only kotlinx.serialization.builtins'
// String.serializer().nullable, which is d(). Its Compose member (b, currentValueOf) is another stand-in's work.
package t4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class a_2 {
    private a_2() {
    }

    // String.serializer().nullable
    public static KSerializer d() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
