// Stand-in name for media3's MediaSourceList.MediaSourceHolder: a = the source, b = its uid.
package H1;

public final class a0_2 {
    public final R1.a_2 a;
    public final Object b = new Object();

    public a0_2(R1.a_2 mediaSource, boolean useLazyPreparation) {
        this.a = mediaSource;
    }
}
