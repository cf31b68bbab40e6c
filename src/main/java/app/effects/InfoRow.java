/*
 * Draws a row of icon, spacer and label in one of two styles, filled or outlined. The constructor
 * called picks the style: both take the same four values in a different parameter order and set
 * caseIndex to match. f reads the stored colors, icon and label on each call.
 */
package app.effects;

import app.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class InfoRow implements Y3.g_2 {
    /**
     * Set only by the constructors: 1 for (long, long, icon, String) and 0 for (long, icon, long,
     * String). Any value other than 0 reaches the outlined branch.
     */
    public final int caseIndex;
    public final long containerColor;
    public final long contentColor;
    public final k0.e_2 icon;
    public final String label;

    /**
     * Two leading longs select the outlined style. Java resolves between the two constructors by
     * argument types.
     */
    public InfoRow(long j, long j2, k0.e_2 imageVector, String str) {
        this.caseIndex = 1;
        this.containerColor = j;
        this.contentColor = j2;
        this.icon = imageVector;
        this.label = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0: {
                t.r r1 = (t.r) obj;
                L.q_2 composer = (L.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r1, "$this$TvCard");
                // The skip path is taken only when bit 1 is clear, bit 128 is set and composer.B()
                // is true.
                if ((intValue & 129) != 128 || !composer.B()) {
                    X.l_2 base = X.l_2.b;
                    X.o_2 modifier = androidx.compose.foundation.layout.a_2.h(base, 48);
                    S0.c_2 shape = e0.o_2.a_3;
                    // containerColor fills the e0.o_2.a_3 shape, and a_2.o with 22 is chained
                    // after that fill.
                    X.o_2 padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(modifier, this.containerColor, shape), 22, 0.0f, 2);
                    X.f_2 alignmentKey = X.b_2.k;
                    // Builds the row policy from t.i_2.a and X.b_2.k with flag 48. The outlined
                    // branch uses t.i_2.d and 54.
                    t.L_2 measurePolicy = t.K_2.a(t.i_2.a, alignmentKey, composer, 48);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, padded);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor = w0.f_2.b;
                    if (!(composer.a instanceof L.e_2)) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, w0.f_2.e, measurePolicy);
                    L.d_2.X(composer, w0.f_2.d, slot);
                    w0.e_2 setter = w0.f_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKey))) {
                        k.o_2.m(compositeKey, composer, compositeKey, setter);
                    }
                    L.d_2.X(composer, w0.f_2.c, resolved);
                    // In this style the icon (19) and the label (14) both take contentColor, with
                    // a spacer of 8 between them.
                    I.C_2.a(this.icon, null, androidx.compose.foundation.layout.a_2.s(base, 19), this.contentColor, composer, 432);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.w(base, 8));
                    I.d0_2.b(this.label, null, this.contentColor, J4.d_2.F(14), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.r r12 = (t.r) obj;
                L.q_2 composer2 = (L.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r12, "$this$TvCard");
                if ((intValue2 & 129) != 128 || !composer2.B()) {
                    X.l_2 base = X.l_2.b;
                    // a_2.y with 176 wraps a_2.h(base, 48) before the fill and the border are
                    // added.
                    X.o_2 modifier2 = androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.a_2.h(base, 48), 176, 0.0f, 2);
                    S0.c_2 shape = e0.o_2.a_3;
                    X.o_2 background = androidx.compose.foundation.a_2.b(modifier2, this.containerColor, shape);
                    // Shared by the border's corner shape and the spacer, so changing it alters
                    // both.
                    float spacing = 9;
                    y.d_2 cornerShape = y.e_2.a(spacing);
                    // contentColor is used as the outline color here
                    X.o_2 bordered = androidx.compose.foundation.layout.a_2.o(a.a_2.s(1, this.contentColor, background, cornerShape), 18, 0.0f, 2);
                    X.f_2 alignmentKey = X.b_2.k;
                    t.L_2 measurePolicy = t.K_2.a(t.i_2.d, alignmentKey, composer2, 54);
                    int compositeKey = composer2.P;
                    L.o0_2 slot = composer2.n();
                    X.o_2 resolved2 = X.a_2.d(composer2, bordered);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor2 = w0.f_2.b;
                    if (!(composer2.a instanceof L.e_2)) {
                        L.d_2.J();
                        throw null;
                    }
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(constructor2);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.X(composer2, w0.f_2.e, measurePolicy);
                    L.d_2.X(composer2, w0.f_2.d, slot);
                    w0.e_2 setter2 = w0.f_2.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(compositeKey))) {
                        k.o_2.m(compositeKey, composer2, compositeKey, setter2);
                    }
                    L.d_2.X(composer2, w0.f_2.c, resolved2);
                    // The icon and label use Theme.outlinedContent, so contentColor reaches only
                    // the border in this style.
                    long tint = Theme.outlinedContent;
                    I.C_2.a(this.icon, null, androidx.compose.foundation.layout.a_2.s(base, 20), tint, composer2, 3504);
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.w(base, spacing));
                    I.d0_2.b(this.label, null, tint, J4.d_2.F(13), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                    composer2.r(true);
                } else {
                    composer2.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Filled style, told apart from the other constructor only by the icon coming second.
     */
    public InfoRow(long j, k0.e_2 imageVector, long j2, String str) {
        this.caseIndex = 0;
        this.containerColor = j;
        this.icon = imageVector;
        this.contentColor = j2;
        this.label = str;
    }
}
