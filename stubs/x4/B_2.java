// Stand-in name for kotlinx.serialization.json.JsonPrimitiveSerializer: the real serializer, with
// primitives taken and given as x4 stand-ins.
package x4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class B_2 implements KSerializer<A_2> {
    public static final B_2 a = new B_2();
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private B_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public A_2 deserialize(Decoder decoder) {
        return (A_2) l_2.of(JsonPrimitiveSerializer.INSTANCE.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, A_2 value) {
        JsonPrimitiveSerializer.INSTANCE.serialize(encoder, (JsonPrimitive) value.toReal());
    }
}
