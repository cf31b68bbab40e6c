// Stand-in name for media3's MediaItem.LiveConfiguration, built from z1.v_2.
package z1;

public final class w_2 {
    /**
     * The builder is ignored, where media3's LiveConfiguration copies the target offsets and
     * playback speeds from it.
     */
    public w_2(v_2 builder) {
    }
}
