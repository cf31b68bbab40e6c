// Stand-in name for media3's AudioBecomingNoisyManager (l = stop listening). The stand-in hears nothing.
package H1;

public final class b_2 {
    public boolean enabled = true;

    public void l() {
        enabled = false;
    }
}
