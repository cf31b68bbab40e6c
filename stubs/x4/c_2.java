// Stand-in name for kotlinx.serialization.json.Json: holds a real Json instance and hands calls on to it.
package x4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class c_2 {
    public final Json real;

    public c_2(Json real) {
        this.real = real;
    }

    // parseToJsonElement: throws SerializationException on malformed input
    public final l_2 a(String text) {
        return l_2.of(this.real.parseToJsonElement(text));
    }

    public final Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return this.real.decodeFromString(deserializer, text);
    }

    public final String encodeToString(SerializationStrategy serializer, Object value) {
        return this.real.encodeToString(serializer, value);
    }
}
