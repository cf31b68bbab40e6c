// Stand-in name for kotlinx.serialization.json.JvmStreamsKt: stream encoding and decoding through the real Json.
package json;

import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class JsonStreams {
    private JsonStreams() {
    }

    // Json.encodeToStream(serializer, value, stream): writes UTF-8 JSON; the stream is left open.
    public static void encodeToStream(Json json, SerializationStrategy serializer, Object value, OutputStream stream) {
        JvmStreamsKt.encodeToStream(json, serializer, value, stream);
    }

    // Json.decodeFromStream(deserializer, stream): reads UTF-8 JSON to the end of the stream.
    public static Object decodeFromStream(Json json, DeserializationStrategy deserializer, InputStream stream) {
        return JvmStreamsKt.decodeFromStream(json, deserializer, stream);
    }
}
