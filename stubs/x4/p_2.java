// Stand-in name for kotlinx.serialization.json.JsonImpl, the Json made by the Json { } builder.
package x4;

import kotlinx.serialization.json.Json;

public final class p_2 extends c_2 {
    public p_2(Json real) {
        super(real);
    }
}
