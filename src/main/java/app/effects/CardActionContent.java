/*
 * Draws one of three fixed card buttons, each a single upper-case label inside a colored box:
 * watch fullscreen, retry and change access. The shared static instances differ only in caseIndex,
 * and f switches on it to pick the branch. Each branch first checks its flag word and composer.B()
 * to decide whether to emit anything. It then runs the same ordered composer calls and L.d_2.X
 * writes, draws the text and ends with composer.r(true). Only the first branch reads the Boolean
 * second argument, which chooses between two accent shades.
 */
package app.effects;

import app.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class CardActionContent implements Y3.g_2 {
    public static final CardActionContent watchFullscreenButton = new CardActionContent(0);
    public static final CardActionContent retryButton = new CardActionContent(1);
    public static final CardActionContent changeAccessButton = new CardActionContent(2);
    /**
     * Chooses the branch in f. Values 0 and 1 have their own cases, and every other value falls to
     * the default branch, including the 2 used by changeAccessButton, so new CardActionContent(7)
     * would draw the change-access label.
     */
    public final int caseIndex;

    public CardActionContent(int i) {
        this.caseIndex = i;
    }

    /**
     * The four arguments arrive as plain Objects. A wrong runtime type fails at the casts with
     * ClassCastException, and a null second argument in case 0 fails when it is unboxed. Both the
     * emit path and the skip path return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0: {
                t.r r1 = (t.r) obj;
                boolean booleanValue = (Boolean) obj2;
                L.q_2 composer = (L.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r1, "$this$TvCard");
                int changed = intValue;
                // When the caller left both bits of mask 48 clear, this fills that pair from
                // composer.h(booleanValue): 32 when it returns true, 16 otherwise. A pair the
                // caller already set is kept as passed.
                if ((intValue & 48) == 0) {
                    changed |= composer.h(booleanValue) ? 32 : 16;
                }
                // Skips only when bit 1 is clear, bits 16 and 128 are set and composer.B() is
                // true. Example: changed = 144 gives 144 & 145 = 144, so the outcome rests on
                // composer.B(), while changed = 160 (128 + 32) gives 128 and the box is rebuilt.
                if ((changed & 145) != 144 || !composer.B()) {
                    // Focused cards use the full accent color, others a translucent one
                    X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b, 1.0f), 43),
                            booleanValue ? Theme.accent : e0.t_2.b(Theme.accent, 0.78f), e0.o_2.a_3);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, modifier);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor = w0.f_2.b;
                    // If composer.a is not an L.e_2, L.d_2.J() runs, and should it return, throw
                    // null raises a NullPointerException, so the writes below are not reached in
                    // that state.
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
                    // The key is written only when composer.O is true or composer.L() differs from
                    // the boxed compositeKey. With O false and L() returning an equal Integer, the
                    // k.o_2.m call is skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKey))) {
                        k.o_2.m(compositeKey, composer, compositeKey, setter);
                    }
                    L.d_2.X(composer, w0.f_2.c, resolved);
                    I.d0_2.b("ASSISTIR EM TELA CHEIA", null, e0.t_2.c, J4.d_2.F(11), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Retry branch. It ignores the Boolean, so its test uses mask 129 against 128 with no
            // bit pair to fill: intValue = 128 defers to composer.B(), while 129 renders.
            case 1: {
                t.r r1 = (t.r) obj;
                L.q_2 composer = (L.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r1, "$this$TvCard");
                if ((intValue & 129) != 128 || !composer.B()) {
                    // Uses a_2.w with 180 where the fullscreen branch uses a_2.g with 1.0f, passes
                    // 48 instead of 43, and keeps plain Theme.accent whatever the focus flag.
                    X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(X.l_2.b, 180), 48),
                            Theme.accent, e0.o_2.a_3);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, modifier);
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
                    I.d0_2.b("TENTAR NOVAMENTE", null, e0.t_2.c, J4.d_2.F(12), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Matches the retry branch except for the fixed color literal given to e0.o_2.d and
            // the label text.
            default: {
                t.r r1 = (t.r) obj;
                L.q_2 composer = (L.q_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(r1, "$this$TvCard");
                if ((intValue & 129) != 128 || !composer.B()) {
                    X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(X.l_2.b, 180), 48),
                            e0.o_2.d(4280624421L), e0.o_2.a_3);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int compositeKey = composer.P;
                    L.o0_2 slot = composer.n();
                    X.o_2 resolved = X.a_2.d(composer, modifier);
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
                    I.d0_2.b("ALTERAR ACESSO", null, e0.t_2.c, J4.d_2.F(12), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    composer.r(true);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
