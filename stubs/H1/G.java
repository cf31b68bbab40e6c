// Stand-in name for media3's MediaSourceListUpdateMessage: the new holders for the playback
// thread (a), the shuffle order, the start window and position.
package H1;

import java.util.List;

public final class G {
    public final List a;
    public final R1.b0_2 b;
    public final int c;
    public final long d;

    public G(List holders, R1.b0_2 shuffleOrder, int windowIndex, long positionUs) {
        this.a = holders;
        this.b = shuffleOrder;
        this.c = windowIndex;
        this.d = positionUs;
    }
}
