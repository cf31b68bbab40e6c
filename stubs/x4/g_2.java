// Stand-in name for kotlinx.serialization.json.JsonArraySerializer: the real serializer, with
// arrays taken and given as x4 stand-ins.
package x4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

public final class g_2 implements KSerializer<e_2> {
    public static final g_2 a = new g_2();
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();

    private g_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public e_2 deserialize(Decoder decoder) {
        return (e_2) l_2.of(JsonArraySerializer.INSTANCE.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, e_2 value) {
        JsonArraySerializer.INSTANCE.serialize(encoder, (JsonArray) value.toReal());
    }
}
