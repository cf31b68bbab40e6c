/*
 * Emits one composer node whose modifier is built from the captured background color and a shape,
 * then emits the captured image and text inside it, both using color e0.t_2.c. When the guard on
 * the changed flags says skip, it calls Q instead.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

public final class TvCardContent implements Y3.g_2 {
    public final long $backgroundColor;
    public final k0.e_2 $image;
    public final String $text;

    public TvCardContent(long j, k0.e_2 imageVector, String str) {
        this.$backgroundColor = j;
        this.$image = imageVector;
        this.$text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        t.r tvCardScope = (t.r) obj;
        ((Boolean) obj2).booleanValue();
        L.q_2 composer = (L.q_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(tvCardScope, "$this$TvCard");
        // Q is called instead only when the flags masked with 129 equal 128 and B() is true. For
        // example, flags 128 with B() true skip, while flags 129 or 0 always draw.
        if ((iIntValue & 129) != 128 || !composer.B()) {
            X.l_2 modifier = X.l_2.b;
            X.o_2 heightModifier = androidx.compose.foundation.layout.a_2.h(modifier, 50);
            S0.c_2 shape = e0.o_2.a_3;
            X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(heightModifier, this.$backgroundColor, shape), 24, 0.0f, 2);
            X.f_2 verticalAlignment = X.b_2.k;
            t.L_2 measurePolicy = t.K_2.a(t.i_2.a, verticalAlignment, composer, 48);
            int i = composer.P;
            L.o0_2 slot = composer.n();
            X.o_2 modifierD = X.a_2.d(composer, rowModifier);
            w0.g_2.m0.getClass();
            w0.k_2 layoutNode = w0.f_2.b;
            // The applier in composer.a must be an L.e_2; otherwise L.d_2.J() is called and throw
            // null follows.
            if (!(composer.a instanceof L.e_2)) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            // When O is set, a node from w0.f_2.b is passed to m; otherwise i0 is called.
            if (composer.O) {
                composer.m(layoutNode);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, w0.f_2.e, measurePolicy);
            L.d_2.X(composer, w0.f_2.d, slot);
            w0.e_2 compositeKeySetter = w0.f_2.f;
            // The key i read from P is written again through compositeKeySetter when O is set or
            // when L() holds a different value.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i))) {
                k.o_2.m(i, composer, i, compositeKeySetter);
            }
            L.d_2.X(composer, w0.f_2.c, modifierD);
            long j = e0.t_2.c;
            X.o_2 iconModifier = androidx.compose.foundation.layout.a_2.s(modifier, 20);
            I.C_2.a(this.$image, null, iconModifier, j, composer, 3504);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.w(modifier, 9));
            K0.k_2 fontWeight = K0.k_2.g;
            long fontSize = J4.d_2.F(15);
            I.d0_2.b(this.$text, null, j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Pairs with the Z call above and is reached only on the drawing path.
            composer.r(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
