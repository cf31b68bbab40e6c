// Stand-in name for media3's MediaItem.ClippingConfiguration.Builder (nothing is clipped here).
package z1;

public final class r {
}
