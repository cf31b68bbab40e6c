// Stand-in name for media3's ExoPlayer.Builder: c = setMediaSourceFactory, b = setLoadControl,
// a = build (the stand-in device H1.E).
package H1;

public class q_2 {
    public final android.content.Context context;
    public final l_2 renderersFactory;
    public R1.p_2 mediaSourceFactory = new R1.p_2();
    public i_2 loadControl;

    public q_2(android.content.Context context, l_2 renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    public void c(R1.p_2 mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    public void b(i_2 loadControl) {
        this.loadControl = loadControl;
    }

    /**
     * The load control is dropped and build may run again, while media3's Builder allows only one
     * build.
     */
    public E a() {
        E player = new E();
        player.q = mediaSourceFactory;
        return player;
    }
}
