// Stand-in name for media3's Format (the format of a rendered frame; a = the sample mime type).
package z1;

public final class p_2 {
    public final String a;

    public p_2(String sampleMimeType) {
        this.a = sampleMimeType;
    }
}
