// Stand-in name for kotlinx.serialization.json.JsonObjectSerializer (x4.y_2 under another name): its descriptor.
package app.serialization.json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class y_2 {
    public static final JsonObjectSerializer a = JsonObjectSerializer.INSTANCE;
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();

    private y_2() {
    }
}
