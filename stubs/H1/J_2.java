// Stand-in name for media3's ExoPlayerImplInternal, the playback thread's side: h = its handler.
// Message 17 hands it the new sources; the device keeps them for prepare.
package H1;

public final class J_2 {
    public final C1.C_2 h;
    public boolean A;
    // the playback looper (the stand-in's messages run at once on the caller's), release timeout
    public final android.os.Looper j = android.os.Looper.getMainLooper();
    public final long v = 500L;

    // waitUninterruptibly: messages are handled at once, so the condition already holds.
    public void i0(n_2 condition, long timeoutMs) {
    }

    J_2(E player) {
        // Only messages 17 and 7 act here; any other is dropped rather than handled on a playback
        // thread.
        this.h = new C1.C_2((what, obj) -> {
            if (what == 17) {
                player.setSources(((G) obj).a);
            } else if (what == 7) {
                A = true;
            }
        });
    }
}
