/*
 * Supplies two fixed slot contents as one Function4 chosen by kind. Kind 0 forwards its scope to
 * R2.r.e with default arguments, and any other kind draws a bordered box holding the text VOLTAR.
 * The shared instances imageContent and backButtonContent are wrapped by ImageSlotHolder and
 * BackSlotHolder, and neither branch keeps any state beyond kind.
 */
package app.flow;

import I.d0_2;

import L.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import theme.Theme;

public final class ChannelHeaderContent implements Function4 {
    /**
     * Shared instances: kind 0 runs the R2.r.e branch and kind 1 falls to the default branch.
     */
    public static final ChannelHeaderContent imageContent = new ChannelHeaderContent(0);
    public static final ChannelHeaderContent backButtonContent = new ChannelHeaderContent(1);
    public final int kind;

    public ChannelHeaderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    R2.A_2 scope = (R2.A_2) scopeArg;
                    R2.g_2 state = (R2.g_2) stateArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(state, "it");
                    // When neither bit of 0x6 is set, the scope bit is derived here: 4 if
                    // composer.g(scope) is true, else 2. For changedArg 128 with g false this
                    // gives 130, which matches the test below; with g true it gives 132, and the
                    // image call runs.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.g(scope) ? 4 : 2;
                    }
                    // Before only Q runs, bits 0x80 and 0x02 must be set, bit 0x01 must be clear,
                    // and composer.B() must be true.
                    if ((changedFlags & 0x83) == 130 && composer.B()) {
                        composer.Q();
                    } else {
                        // Only the low bits masked by 0xe are passed on, carrying the scope bit
                        // computed above.
                        R2.r.e(scope, null, null, null, null, null, 0.0F, null, false, composer, changedFlags & 0xe);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 lands here; stateArg is only checked to be a non-null
                    // Boolean.
                    t.r scope = (t.r) scopeArg;
                    ((Boolean) stateArg).getClass();
                    L.q_2 composer = (L.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                    if ((changedFlags & 0x81) == 128 && composer.B()) {
                        composer.Q();
                    } else {
                        // The modifier chain takes 1.0F, 48 and Theme.borderColor with the shape
                        // e0.o_2.a_3, nested in the order written.
                        X.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b,
                                1.0F), 48), Theme.borderColor, e0.o_2.a_3);
                        u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                        int compoundKeyHash = composer.P;
                        o0_2 compositionLocalMap = composer.n();
                        X.o_2 materializedModifier = X.a_2.d(composer, modifier);
                        w0.g_2.m0.getClass();
                        w0.k_2 constructor = w0.f_2.b;
                        // Emit the layout node that hosts the back label.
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
                        L.d_2.X(composer, w0.f_2.d, compositionLocalMap);
                        w0.e_2 setCompositeKeyHash = w0.f_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                            k.o_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.X(composer, w0.f_2.c, materializedModifier);
                        // The label is the fixed text VOLTAR in colour e0.t_2.c, emitted after the
                        // node's properties are set and before r(true).
                        d0_2.b("VOLTAR", null, e0.t_2.c, 0L, null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 196998, 0, 131034);
                        composer.r(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
