// Stand-in name for media3's MediaSourceHolderSnapshot (uid, source).
package H1;

public final class D_2 {
    public final Object a;
    public final R1.a_2 b;

    public D_2(Object uid, R1.a_2 mediaSource) {
        this.a = uid;
        this.b = mediaSource;
    }
}
