// Stand-in name for kotlinx.serialization.internal.LinkedHashMapSerializer, as the x4 copies use it:
// String keys to x4 element values, through the real map serializer.
package w4;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class G implements KSerializer<Map> {
    private final LinkedHashMapSerializer real;

    public G() {
        this((KSerializer) c0_2.a, (KSerializer) x4.n_2.a);
    }

    public G(KSerializer keySerializer, KSerializer valueSerializer) {
        this.real = new LinkedHashMapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.real.getDescriptor();
    }

    @Override
    public Map deserialize(Decoder decoder) {
        return (Map) this.real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        this.real.serialize(encoder, value);
    }
}
