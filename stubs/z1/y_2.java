// Stand-in name for media3's MediaItem.RequestMetadata (a = EMPTY).
package z1;

public final class y_2 {
    public static final y_2 a = new y_2();
}
