/*
 * Draws one of two card bodies, chosen by the constructor that built the instance. One is a poster
 * with an optional image, a gradient overlay, a title and an optional star rating. The other is a
 * bordered box holding the label "Limpar cache". The constructors set caseIndex and the type held
 * in content together, and f casts content according to caseIndex. The poster branch nests three
 * emissions (an outer box, an overlay box and a column) and closes them with three
 * composer.r(true) calls.
 */
package app.effects;

import app.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheCard implements Y3.g_2 {
    /**
     * Tied to content by the constructors: 0 means content is a FavoritePosterData, 1 means it is
     * the label String. The casts in f depend on this pairing.
     */
    public final int caseIndex;
    public final Object content;

    public ClearCacheCard() {
        this.caseIndex = 1;
        this.content = "Limpar cache";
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
                // is true. For example, intValue 128 defers to composer.B(), while 129 renders.
                if ((intValue & 129) != 128 || !composer.B()) {
                    X.l_2 base = X.l_2.b;
                    X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(base, 1.0f), 210),
                            Theme.posterBackground, e0.o_2.a_3);
                    // Serves as the alignment for both the outer box and the overlay box.
                    X.g_2 contentAlignment = X.b_2.a;
                    u0.J_2 measurePolicy = t.n_2.e(contentAlignment, false);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, modifier);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor = w0.f_2.b;
                    // Computed once and reused before each of the three emissions. When it is
                    // false, L.d_2.J() runs and throw null raises a NullPointerException should it
                    // return.
                    boolean hasApplier = composer.a instanceof L.e_2;
                    if (!hasApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    w0.e_2 measurePolicySetter = w0.f_2.e;
                    L.d_2.X(composer, measurePolicySetter, measurePolicy);
                    w0.e_2 localsSetter = w0.f_2.d;
                    L.d_2.X(composer, localsSetter, slot);
                    w0.e_2 setter = w0.f_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKey))) {
                        k.o_2.m(compositeKey, composer, compositeKey, setter);
                    }
                    w0.e_2 modifierSetter = w0.f_2.c;
                    L.d_2.X(composer, modifierSetter, resolved);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // This group is closed by the composer.r(false) after the image, whether or
                    // not the image call ran.
                    composer.V(-1701118037);
                    FavoritePosterData favoritePosterData = (FavoritePosterData) this.content;
                    String str = favoritePosterData.imageUrl;
                    // The image is drawn only for a non-null imageUrl for which h4.k_2.S0 returns
                    // false. A null url just skips the call.
                    if (str != null && !h4.k_2.S0(str)) {
                        u0.M_2 contentScale = u0.k_2.a;
                        R2.r.b(favoritePosterData.imageUrl, favoritePosterData.title, androidx.compose.foundation.layout.a_2.c, contentScale, composer, 1573248);
                    }
                    composer.r(false);
                    // boxScope.a places the overlay with X.b_2.g before the gradient and the
                    // padding call with 12 are chained onto it.
                    X.o_2 overlayModifier = androidx.compose.foundation.layout.a_2.g(boxScope.a(base, X.b_2.g), 1.0f);
                    // Gradient behind the title so the text stays readable over the poster
                    e0.t_2[] gradientColors = new e0.t_2[2];
                    long topColor = e0.t_2.f;
                    gradientColors[0] = new e0.t_2(topColor);
                    long bottomColor = e0.t_2.b(e0.t_2.b, 0.96f);
                    gradientColors[1] = new e0.t_2(bottomColor);
                    X.o_2 paddedOverlay = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(overlayModifier,
                            S0.c_2.B(M3.n_2.c0(gradientColors), 0.0f, 14)), 12);
                    u0.J_2 measurePolicy2 = t.n_2.e(contentAlignment, false);
                    int compositeKey2 = composer.P;
                    L.o0_2 slot2 = composer.n();
                    X.o_2 resolved2 = X.a_2.d(composer, paddedOverlay);
                    if (!hasApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, measurePolicySetter, measurePolicy2);
                    L.d_2.X(composer, localsSetter, slot2);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKey2))) {
                        k.o_2.m(compositeKey2, composer, compositeKey2, setter);
                    }
                    L.d_2.X(composer, modifierSetter, resolved2);
                    // The third emission is a column built from t.u_2.a with t.i_2.c and X.b_2.m.
                    // It is resolved against the bare base modifier and holds the title and the
                    // rating.
                    t.w_2 columnPolicy = t.u_2.a(t.i_2.c, X.b_2.m, composer, 0);
                    int compositeKey3 = composer.P;
                    L.o0_2 slot3 = composer.n();
                    X.o_2 resolved3 = X.a_2.d(composer, base);
                    if (!hasApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, measurePolicySetter, columnPolicy);
                    L.d_2.X(composer, localsSetter, slot3);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKey3))) {
                        k.o_2.m(compositeKey3, composer, compositeKey3, setter);
                    }
                    L.d_2.X(composer, modifierSetter, resolved3);
                    // The title passes 2 in two positions and 3120 as its second flag word, where
                    // the single-line labels in this class pass 0.
                    I.d0_2.b(favoritePosterData.title, null, e0.t_2.c, J4.d_2.F(13), null, K0.k_2.g, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
                    // Only a rating above zero is shown
                    String str2 = favoritePosterData.rating;
                    // The string goes through h4.r.B0 with ',' and '.' and then h4.q_2.u0, and a
                    // null parse counts as 0.0. Zero, negative and NaN results all fail the test
                    // and null str2. A parse of 7.5 keeps it.
                    if (str2 != null) {
                        Double ratingValue = h4.q_2.u0(h4.r.B0(str2, ',', '.'));
                        if (!((ratingValue != null ? ratingValue.doubleValue() : 0.0d) > 0.0d)) {
                            str2 = null;
                        }
                    } else {
                        str2 = null;
                    }
                    composer.V(1387764745);
                    if (str2 != null) {
                        // The star is prefixed to the original str2, not to the string given to
                        // the parser, so the rating shows as stored.
                        I.d0_2.b("\u2605 ".concat(str2), null, Theme.highlight, J4.d_2.F(11), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    // Closes composer.V(1387764745). The three r(true) calls after it equal the
                    // three composer.Z() calls opened in this branch.
                    composer.r(false);
                    composer.r(true);
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.r r1 = (t.r) obj;
                L.q_2 composer = (L.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r1, "$this$TvCard");
                if ((intValue & 129) != 128 || !composer.B()) {
                    // A box filled with e0.t_2.f and bordered through a.a_2.s with width 1,
                    // e0.t_2.c at 0.12 alpha and a y.e_2.a(8) shape.
                    X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b, 1.0f), 38),
                            e0.t_2.f, e0.o_2.a_3);
                    X.o_2 bordered = a.a_2.s(1, e0.t_2.b(e0.t_2.c, 0.12f), modifier, y.e_2.a(8));
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, bordered);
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
                    // Casting to String holds only because the no-argument constructor set
                    // caseIndex 1 with a String content.
                    I.d0_2.b((String) this.content, null, Theme.outlinedButtonText, J4.d_2.F(12), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * content is read on every call of f, so the current imageUrl, title and rating are used each
     * time.
     */
    public ClearCacheCard(FavoritePosterData favoritePosterData) {
        this.caseIndex = 0;
        this.content = favoritePosterData;
    }
}
