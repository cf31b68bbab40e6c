// Stand-in name for kotlinx.serialization.json.JsonObjectSerializer (x4.y_2 under another name):
// points at the first commit's copy x4.y_2 and its descriptor.
package app.serialization.json;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class y_2 {
    public static final x4.y_2 a = x4.y_2.a;
    public static final SerialDescriptor b = x4.y_2.b;

    private y_2() {
    }
}
