// Stand-in name for an R8-merged bucket; here only kotlinx.serialization.builtins'
// String.serializer().nullable, which is d(), and its Compose member b = currentValueOf.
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

    // Compose's currentValueOf(node, local): the local's value in the running composition.
    public static Object b(Object node, androidx.compose.runtime.CompositionLocal local) {
        // The node is ignored here, while Compose reads the local where the node sits and requires
        // it to be attached.
        return local.getCurrent();
    }
}
