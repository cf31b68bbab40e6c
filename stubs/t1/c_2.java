// Stand-in name for kotlinx.serialization.json.JsonKt's Json(builderAction): runs the block on a
// settings builder and makes the real Json from it.
package t1;

import app.serialization.json.JsonSettingsBuilder;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    // Json { ... }, starting from the default settings.
    public static x4.p_2 a(Function1 builderAction) {
        JsonSettingsBuilder settings = new JsonSettingsBuilder();
        builderAction.invoke(settings);
        return new x4.p_2(settings.build());
    }
}
