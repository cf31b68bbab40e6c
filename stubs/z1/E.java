// Stand-in name for media3's MediaMetadata (H = EMPTY).
package z1;

public final class E {
    public static final E H = new E();
}
