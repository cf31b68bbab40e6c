// Stand-in name for an R8-merged class: focusCard = the TvCard surface (J4.l_2.f under another
// name).
package tv;

import kotlin.jvm.functions.Function0;

public final class TvUi {
    private TvUi() {
    }

    public static void focusCard(Object onClick, Object modifier, Object shape, float scale, long color, Object content, L.q_2 composer, int changed, int defaults) {
        J4.l_2.f((Function0<Object>) onClick, modifier, shape, scale, color, content, composer, changed, defaults);
    }
}
