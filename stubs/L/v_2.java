// Stand-in name for androidx.compose.runtime.CompositionImpl's recordWriteOf (A): a written state
// is kept until the composition next looks at it.
package L;

import java.util.LinkedHashSet;
import java.util.Set;

public class v_2 {
    public final Set<Object> written = new LinkedHashSet<>();

    public void A(Object value) {
        synchronized (written) {
            written.add(value);
        }
    }
}
