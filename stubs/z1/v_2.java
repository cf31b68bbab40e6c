// Stand-in name for media3's MediaItem.LiveConfiguration.Builder.
package z1;

public final class v_2 {
}
