// Stand-in name for media3's MediaItem.ClippingConfiguration, built from z1.r.
package z1;

public final class t_2 {
    /**
     * The builder is ignored and nothing is kept, where media3 copies the start and end positions
     * and flags from it.
     */
    public t_2(r builder) {
    }
}
