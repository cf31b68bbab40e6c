// Stand-in internals: the composition locals in force at a point, as currentCompositionLocalMap
// gives them.
package androidx.compose.runtime;

import java.util.Map;

public final class LocalsSnapshot implements L.o0_2, runtime.LocalsMap, runtime.LocalMap {
    public final Map<Object, Object> values;

    public LocalsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }
}
