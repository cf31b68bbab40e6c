// Stand-in name for the LRU cache of androidx.compose.ui.text's caches (b = put, c = remove); it
// holds 16 entries, as the typeface request cache sizes it.
package J0;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > 16;
        }
    };

    public synchronized Object b(Object key, Object value) {
        return map.put(key, value);
    }

    public synchronized Object c(Object key) {
        return map.remove(key);
    }
}
