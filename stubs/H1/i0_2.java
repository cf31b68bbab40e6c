// Stand-in name for media3's PlaylistTimeline: one window per holder. d = window count,
// q = isEmpty, p = getWindowCount, a(shuffle) = first window index.
package H1;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
    public final List holders;
    public final int d;

    public i0_2(List holders, R1.b0_2 shuffleOrder) {
        this.holders = new ArrayList(holders);
        this.d = holders.size();
    }

    public boolean q() {
        return d == 0;
    }

    public int p() {
        return d;
    }

    public int a(boolean shuffleModeEnabled) {
        // Shuffle is ignored here, unlike in media3's timeline.
        return d == 0 ? -1 : 0;
    }
}
