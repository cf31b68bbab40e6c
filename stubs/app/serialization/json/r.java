// Stand-in name for kotlinx.serialization.json.JsonLiteralSerializer (not public in the library):
// its descriptor, the JsonLiteral element of the real JsonElement descriptor.
package app.serialization.json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class r {
    public static final SerialDescriptor b = literalDescriptor();

    private r() {
    }

    private static SerialDescriptor literalDescriptor() {
        SerialDescriptor element = JsonElementSerializer.INSTANCE.getDescriptor();
        return element.getElementDescriptor(element.getElementIndex("JsonLiteral"));
    }
}
