// Stand-in name for an R8-merged class. Written here: androidx.compose.ui.text.font
// .PlatformTypefaces (API 28 form): L = createDefault, M = createNamed; an instance also serves as
// the typeface cache's lock (B.z_2.b).
package B3;

import android.graphics.Typeface;

public class K_2 {
    public Typeface L(K0.k_2 weight, int style) {
        return create(null, weight, style);
    }

    public Typeface M(K0.m_2 family, K0.k_2 weight, int style) {
        return create(family.a, weight, style);
    }

    // style 1 is italic; a normal weight and style of the default family is Typeface.DEFAULT.
    private static Typeface create(String family, K0.k_2 weight, int style) {
        if (style == 0 && weight.a == 400 && (family == null || family.isEmpty())) {
            return Typeface.DEFAULT;
        }
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
        return Typeface.create(base, weight.a, style == 1);
    }
}
