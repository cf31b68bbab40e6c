/*
 * Fills a card slot with a box built from 48, Theme.surface and the e0.o_2.a_3 shape, holding a
 * Wi-Fi icon drawn in this card's tint. The icon vector is built on first use and kept in the
 * static J4.d_2.c, so every card shares one vector whatever its tint, and each card applies its
 * own tint only when drawing.
 */
package app.effects;

import app.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class WifiTestCard implements Y3.g_2 {
    /**
     * Colour passed with the icon when it is drawn; the box background does not use it.
     */
    public final long tint;

    public WifiTestCard(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        t.r boxScope = (t.r) obj;
        ((Boolean) obj2).getClass();
        L.q_2 composer = (L.q_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$TvCard");
        // With 128 set and 1 clear in the flags and B() true, Q() skips the body and keeps the
        // last result.
        if ((intValue & 0x81) == 128 && composer.B()) {
            composer.Q();
        } else {
            X.l_2 base = X.l_2.b;
            X.o_2 circle = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.s(base, 48), Theme.surface,
                    e0.o_2.a_3);
            u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
            int hash = composer.P;
            L.o0_2 locals = composer.n();
            X.o_2 materialized = X.a_2.d(composer, circle);
            w0.g_2.m0.getClass();
            w0.k_2 nodeFactory = w0.f_2.b;
            if (!(composer.a instanceof L.e_2)) {
                L.d_2.J();
                throw null;
            }
            // Opens the box node. It is created from nodeFactory while inserting and reused
            // otherwise, and r(true) after the icon closes it.
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, w0.f_2.e, measurePolicy);
            L.d_2.X(composer, w0.f_2.d, locals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), hash)) {
                k.o_2.m(hash, composer, hash, setKeyHash);
            }
            L.d_2.X(composer, w0.f_2.c, materialized);
            // The Wi-Fi icon is built once and cached.
            k0.e_2 icon = J4.d_2.c;
            if (icon == null) {
                k0.d_2 builder = new k0.d_2("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = k0.F.a;
                e0.Q_2 fill = new e0.Q_2(e0.t_2.b);
                // Three subpaths, each closed by i(), are collected in path.b and added to the
                // builder with a single fill.
                A4.u_2 path = new A4.u_2(4);
                path.q(1.0F, 9.0F);
                path.p(2.0F, 2.0F);
                path.k(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                path.p(2.0F, -2.0F);
                path.j(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                path.i();
                path.q(9.0F, 17.0F);
                path.p(3.0F, 3.0F);
                path.p(3.0F, -3.0F);
                path.k(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                path.i();
                path.q(5.0F, 13.0F);
                path.p(2.0F, 2.0F);
                path.k(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                path.p(2.0F, -2.0F);
                path.j(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                path.i();
                k0.d_2.a(builder, path.b, fill);
                icon = builder.b();
                J4.d_2.c = icon;
            }
            // The label "Teste de conexao" and this.tint go with the icon, and the size value 25
            // keeps it inside the 48 box.
            I.C_2.a(icon, "Teste de conexao", androidx.compose.foundation.layout.a_2.s(base, 25), this.tint, composer, 432);
            // Closes the box opened above, ending this card's content.
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
