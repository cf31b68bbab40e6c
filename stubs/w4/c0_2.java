// Stand-in name for kotlinx.serialization.internal.StringSerializer: hands each call on to the real one.
package w4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public class c0_2 implements KSerializer<String> {
    public static final c0_2 a = new c0_2();
    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    c0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }
}
