// Stand-in name for media3's DefaultRenderersFactory: b = setEnableDecoderFallback(true). The
// stand-in player renders nothing, so the factory only keeps its context.
package H1;

public class l_2 {
    public final android.content.Context context;
    public boolean decoderFallback;

    public l_2(android.content.Context context) {
        this.context = context;
    }

    public void b() {
        decoderFallback = true;
    }
}
