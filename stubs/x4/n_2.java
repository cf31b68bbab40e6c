// Stand-in name for kotlinx.serialization.json.JsonElementSerializer: the real serializer, with
// elements taken and given as the x4 stand-in tree.
package x4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

public final class n_2 implements KSerializer<l_2> {
    public static final n_2 a = new n_2();
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor();

    private n_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public l_2 deserialize(Decoder decoder) {
        return l_2.of(JsonElementSerializer.INSTANCE.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, l_2 value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, value.toReal());
    }
}
