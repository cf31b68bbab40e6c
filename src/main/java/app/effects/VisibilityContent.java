/*
 * Composable bodies for three kinds chosen at construction, each reading the one payload in its
 * own way. Kind 0 shows the payload as a String among fixed texts inside two composer nodes, over
 * a background built from two colors. Kind 1 emits an item whose modifier gets a remembered s.i_2
 * and a SelectCallback wrapping the payload as a Function1. Any other kind shows one of two labels
 * chosen by a Boolean held in the payload. Kinds 0 and 1 ignore the int argument; only the last
 * kind uses it to decide whether to skip.
 */
package app.effects;

import app.flow.SelectCallback;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VisibilityContent implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch; 0 and 1 have their own cases and any other value takes the default.
     */
    public final int kind;
    /**
     * Read as a String for kind 0, a Function1 for kind 1 and an L.c0_2 holding a Boolean
     * otherwise; a payload of another type fails its cast.
     */
    public final Object payload;

    public VisibilityContent(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                m.k_2 animatedScope = (m.k_2) obj;
                L.q_2 composer = (L.q_2) obj2;
                ((Number) obj3).intValue();
                // Throws if the scope argument is null, before anything is emitted.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                X.o_2 fillWidthModifier = androidx.compose.foundation.layout.a_2.g(X.l_2.b, 1.0f);
                // The two colors passed on are, first, e0.t_2.b adjusted by 0.82f and, second,
                // e0.t_2.f.
                e0.t_2[] gradientColors = new e0.t_2[2];
                long jB = e0.t_2.b(e0.t_2.b, 0.82f);
                gradientColors[0] = new e0.t_2(jB);
                long transparent = e0.t_2.f;
                gradientColors[1] = new e0.t_2(transparent);
                X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.a(fillWidthModifier,
                        S0.c_2.B(M3.n_2.c0(gradientColors), 0.0f, 14)), 28, 20);
                t.L_2 rowMeasurePolicy = t.K_2.a(t.i_2.e, X.b_2.k, composer, 54);
                int i = composer.P;
                L.o0_2 slot = composer.n();
                X.o_2 modifierD = X.a_2.d(composer, rowModifier);
                w0.g_2.m0.getClass();
                w0.k_2 layoutNode = w0.f_2.b;
                // Computed once; the same applier check guards both the outer and the inner node.
                boolean hasApplier = composer.a instanceof L.e_2;
                if (!hasApplier) {
                    L.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(layoutNode);
                } else {
                    composer.i0();
                }
                w0.e_2 measurePolicySetter = w0.f_2.e;
                L.d_2.X(composer, measurePolicySetter, rowMeasurePolicy);
                w0.e_2 localMapSetter = w0.f_2.d;
                L.d_2.X(composer, localMapSetter, slot);
                w0.e_2 compositeKeySetter = w0.f_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                    k.o_2.m(i, composer, i, compositeKeySetter);
                }
                w0.e_2 modifierSetter = w0.f_2.c;
                L.d_2.X(composer, modifierSetter, modifierD);
                // A second node is set up before the first r(true), with its own key read from P
                // and the same four setters.
                X.o_2 columnModifier = t.M_2.a(1.0f);
                t.w_2 columnMeasurePolicy = t.u_2.a(t.i_2.c, X.b_2.m, composer, 0);
                int i2 = composer.P;
                L.o0_2 slot2 = composer.n();
                X.o_2 modifierD2 = X.a_2.d(composer, columnModifier);
                if (!hasApplier) {
                    L.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(layoutNode);
                } else {
                    composer.i0();
                }
                L.d_2.X(composer, measurePolicySetter, columnMeasurePolicy);
                L.d_2.X(composer, localMapSetter, slot2);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i2))) {
                    k.o_2.m(i2, composer, i2, compositeKeySetter);
                }
                L.d_2.X(composer, modifierSetter, modifierD2);
                long accent = AppColors.accent;
                long jF = J4.d_2.F(11);
                K0.k_2 fontWeight = K0.k_2.g;
                I.d0_2.b("AO VIVO", null, accent, jF, null, fontWeight, null, J4.d_2.F(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                long j3 = e0.t_2.c;
                long jF2 = J4.d_2.F(22);
                // The payload is cast to String and shown as the second text, after the fixed
                // first label.
                I.d0_2.b((String) this.payload, null, j3, jF2, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
                // This first r(true) pairs with the inner node, so the last text is emitted only
                // into the outer node; the second r(true) pairs with the outer one.
                composer.r(true);
                I.d0_2.b("VOLTAR para reduzir", null, AppColors.textMuted, J4.d_2.F(12), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                composer.r(true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                m.k_2 animatedScope2 = (m.k_2) obj;
                L.q_2 composer2 = (L.q_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope2, "$this$AnimatedVisibility");
                long scrimColor = e0.t_2.b(e0.t_2.b, 0.55f);
                S0.c_2 shape = e0.o_2.a_3;
                X.o_2 modifierB = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c, scrimColor, shape);
                // V with a key opens a group that r(false) ends. The stored value from L() is kept
                // across calls, and a new s.i_2 is made and stored with f0 only when L() returns
                // the empty marker L.m_2.a.
                composer2.V(-600877665);
                Object objL = composer2.L();
                L.W_2 emptyMarker = L.m_2.a;
                if (objL == emptyMarker) {
                    objL = new s.i_2();
                    composer2.f0(objL);
                }
                s.i_2 interactionSource = (s.i_2) objL;
                composer2.r(false);
                composer2.V(-600874319);
                // The payload must be a Function1 in this kind.
                Function1<Object, Object> composeEffect = (Function1<Object, Object>) this.payload;
                // A new SelectCallback of kind 3 is made and stored when g reports true for the
                // payload or when nothing is stored yet; otherwise the stored callback is reused.
                boolean zG = composer2.g(composeEffect);
                Object objL2 = composer2.L();
                if (zG || objL2 == emptyMarker) {
                    objL2 = new SelectCallback(3, composeEffect);
                    composer2.f0(objL2);
                }
                Function0<Object> onClick = (Function0<Object>) objL2;
                composer2.r(false);
                // The modifier built from a_2.b, with the color from e0.t_2.b and 0.55f and the
                // shape, is extended with the remembered s.i_2 and the callback, then passed to
                // t.n_2.a.
                t.n_2.a(androidx.compose.foundation.a_2.d(modifierB, interactionSource, null, false, onClick, 28), composer2, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t.M_2 rowScope = (t.M_2) obj;
                L.q_2 composer3 = (L.q_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Q is called only when the flags masked with 17 equal 16 and B() is true. For
                // example, 16 with B() true skips, while 17 draws.
                if ((iIntValue & 17) != 16 || !composer3.B()) {
                    // The payload's getValue must return a Boolean: true shows Verificando…, false
                    // shows Atualizar agora.
                    I.d0_2.b(((Boolean) ((L.c0_2) this.payload).getValue()).booleanValue() ? "Verificando…" : "Atualizar agora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
