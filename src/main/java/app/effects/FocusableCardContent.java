/*
 * Draws a card with a background built from two fixed colors, a border, and the fixed label
 * "ENTRAR", styled by focus and by enabled. f reads focus from its second argument and applies the
 * same change-mask test as the Channel row in ChannelCardContent, so it may call composer.Q()
 * instead of emitting. When it does emit, it opens a box node, writes its measure policy, local
 * map, key hash and modifier, draws the label, and closes with composer.r(true).
 */
package app.effects;

import app.theme.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class FocusableCardContent implements Y3.g_2 {
    public final boolean enabled;

    public FocusableCardContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        t.r scope = (t.r) scopeArg;
        boolean focused = (Boolean) focusedArg;
        L.q_2 composer = (L.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
        // Worked example: changed 128 has no 0x30 bits, so 16 or 32 comes from
        // composer.h(focused). 144 & 0x91 = 144 can skip, while 160 & 0x91 = 128 emits. changed 0
        // becomes 16 or 32, and neither matches 144.
        if ((((changed & 0x30) == 0 ? changed | (composer.h(focused) ? 32 : 16) : changed) & 0x91) == 144 && composer.B()) {
            composer.Q();
        } else {
            X.l_2 companion = X.l_2.b;
            float fullAlpha = 1.0F;
            X.o_2 sized = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(companion, 1.0F), 72);
            e0.t_2[] gradientColors = new e0.t_2[2];
            long topColor = e0.o_2.d(4279374354L);
            gradientColors[0] = new e0.t_2(topColor);
            long bottomColor = e0.o_2.d(4278321666L);
            gradientColors[1] = new e0.t_2(bottomColor);
            X.o_2 background = androidx.compose.foundation.a_2.a(sized, S0.c_2.B(M3.n_2.c0(gradientColors), 0.0F, 14));
            // The border width is 2 when focused and 1 otherwise.
            float borderWidth = focused ? (float) 2 : 1;
            boolean enabled = this.enabled;
            // When focused, the border color is e0.t_2.c whatever enabled is. Otherwise it is
            // PRIMARY through e0.t_2.b with 0.94F when enabled and 0.38F when disabled.
            X.o_2 bordered = a.a_2.s(borderWidth, focused ? e0.t_2.c : e0.t_2.b(Theme.PRIMARY, enabled ? 0.94F : 0.38F), background, y.e_2.a(12));
            // Emit the box node holding the button label
            u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
            int keyHash = composer.P;
            L.o0_2 localMap = composer.n();
            X.o_2 materialized = X.a_2.d(composer, bordered);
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
            L.d_2.X(composer, w0.f_2.d, localMap);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                k.o_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.X(composer, w0.f_2.c, materialized);
            // The label is TEXT_PRIMARY through e0.t_2.b with 1.0F when enabled and 0.46F when
            // disabled. Focus does not change the text color.
            long textColor = e0.t_2.b(Theme.TEXT_PRIMARY, !enabled ? 0.46F : fullAlpha);
            K0.k_2 weight = K0.k_2.g;
            I.d0_2.b("ENTRAR", null, textColor, J4.d_2.F(19), null, weight, null, J4.d_2.F(3), null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782598, 0, 130898);
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
