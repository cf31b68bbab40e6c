// Stand-in name for media3's ExoPlayerImplInternal, the playback thread's side: h = its handler.
// Message 17 hands it the new sources; the device keeps them for prepare.
package H1;

public final class J_2 {
    public final C1.C_2 h;
    public boolean A;

    J_2(E player) {
        this.h = new C1.C_2((what, obj) -> {
            if (what == 17) {
                player.setSources(((G) obj).a);
            } else if (what == 7) {
                A = true;
            }
        });
    }
}
