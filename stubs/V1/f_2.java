// Stand-in name for media3's BandwidthMeter.EventListener.EventDispatcher: a = its listener entries.
package V1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {
    public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
}
