// Stand-in name for an R8-merged class: focusCard = the TvCard surface (J4.l_2.f under another
// name).
package tv;

public final class TvUi {
    private TvUi() {
    }

    public static void focusCard(Object onClick, Object modifier, Object shape, float scale, long color, Object content, L.q_2 composer, int changed, int defaults) {
        J4.l_2.f((Y3.a_2) onClick, modifier, shape, scale, color, content, composer, changed, defaults);
    }
}
