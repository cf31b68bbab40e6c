// Stand-in name for the TvCard surface (J4.l_2.f under another name: clickableSurface).
package tvkit;

import kotlin.jvm.functions.Function0;

public final class Surfaces {
    private Surfaces() {
    }

    public static void clickableSurface(Object onClick, Object modifier, Object shape, float scale, long color, Object content, L.q_2 composer, int changed, int defaults) {
        J4.l_2.f((Function0<Object>) onClick, modifier, shape, scale, color, content, composer, changed, defaults);
    }
}
