// Stand-in name for kotlinx.serialization.json.JsonNullSerializer: the real serializer and its descriptor.
package app.serialization.json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class u_2 {
    public static final JsonNullSerializer a = JsonNullSerializer.INSTANCE;
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private u_2() {
    }
}
