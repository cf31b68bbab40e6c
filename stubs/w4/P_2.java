// Stand-in name for kotlinx.serialization's plugin helper statics (PluginHelperInterfacesKt,
// PluginExceptionsKt, PluginGeneratedSerialDescriptorKt, merged): each hands on to the real one.
package w4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class P_2 {
    // EMPTY_SERIALIZER_ARRAY
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private P_2() {
    }

    // hashCodeImpl(descriptor, typeParams)
    public static int d(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }

    // throwMissingFieldException(seen, goldenMask, descriptor): always throws MissingFieldException
    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
