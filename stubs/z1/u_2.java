// Stand-in name for media3's MediaItem.DrmConfiguration, built from J1.I_2.
package z1;

public final class u_2 {
    /**
     * The builder is ignored, where media3's DrmConfiguration copies the scheme and license
     * settings from it.
     */
    public u_2(J1.I_2 builder) {
    }
}
