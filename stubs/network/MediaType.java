// Stand-in name for okhttp3.MediaType (the same stub as A4.A_2, which this extends).
package network;

public class MediaType extends A4.A_2 {
    public MediaType(okhttp3.MediaType real) {
        super(real);
    }

    public static MediaType get(String value) {
        return new MediaType(okhttp3.MediaType.get(value));
    }
}
