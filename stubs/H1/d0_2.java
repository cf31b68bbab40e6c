// Stand-in name for media3's PlaybackInfo: a = timeline, b = period id, e = playback state,
// n = playback suppression reason; g = copyWithPlaybackState, b(id) = copy with that period id,
// a() = copy with the position estimated.
package H1;

public final class d0_2 {
    public final i0_2 a;
    public final R1.F_2 b;
    public final int e;
    public int n;
    public boolean p;
    public long q;
    public long r;
    public long s;

    public d0_2(i0_2 timeline, R1.F_2 periodId, int playbackState) {
        this.a = timeline;
        this.b = periodId;
        this.e = playbackState;
    }

    /**
     * Copies reset n, p, q, r and s here, while media3's PlaybackInfo copies keep every other
     * field.
     */
    public d0_2 g(int playbackState) {
        return new d0_2(a, b, playbackState);
    }

    public d0_2 b(R1.F_2 periodId) {
        return new d0_2(a, periodId, e);
    }

    public d0_2 a() {
        return new d0_2(a, b, e);
    }
}
