// Stand-in name for Compose's SaveableStateHolderImpl: a = saved states by key, b = registries by key.
package U;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final Map a = new LinkedHashMap();
    public final Map b = new LinkedHashMap();
}
