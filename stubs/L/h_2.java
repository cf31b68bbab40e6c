// Stand-in name for androidx.compose.runtime.BroadcastFrameClock's fields: b = lock, d = the
// frame awaiters, f = the count that says awaiters are pending.
package L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class h_2 {
    public final Object b = new Object();
    public final List<g_2> d = new ArrayList<>();
    public final AtomicInteger f = new AtomicInteger(0);
}
