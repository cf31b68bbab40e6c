/*
 * Supplies the inner content of a card in three variants chosen by kind. Kind 0 shows an icon
 * taken from data followed by the label text. Kind 1 shows a picker option whose label is compared
 * with PickerSpec.selected. Any other kind shows the label beside a value chip made from the
 * String in data. Every branch reads the focused flag first; unless it takes the short path
 * through Q(), it emits one node in the same order: measure policy, Z(), m or i0, the key and
 * modifier writes, the children, then r(true). data must have the type that the kind's branch
 * casts it to.
 */
package app.flow;

import app.effects.PickerSpec;
import app.theme.Theme;

import I.d0_2;

import L.o0_2;

import kotlin.jvm.internal.Intrinsics;

public final class TvCardContent implements Y3.g_2 {
    public final int kind;
    public final Object data;
    public final String text;

    /**
     * Always sets kind 0, so data holds the k0.e_2 icon that the first branch casts.
     */
    public TvCardContent(k0.e_2 icon, String label) {
        this.kind = 0;
        this.data = icon;
        this.text = label;
        return;
    }

    /**
     * kind decides how payload is cast later. 1 needs a PickerSpec, any other non-zero value needs
     * a String, and 0 needs a k0.e_2 icon.
     */
    public TvCardContent(String label, Object payload, int kind) {
        this.kind = kind;
        this.text = label;
        this.data = payload;
        return;
    }

    @Override
    public final Object f(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    t.r scope = (t.r) scopeArg;
                    boolean focused = (Boolean) focusedArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                    // When bits 0x30 of changed are clear, the focused flag is folded in as 32 if
                    // h(focused) returns true and as 16 otherwise. The short path needs the result
                    // masked with 0x91 to equal 144, and B() to return true. For example, changed
                    // 128 with h false gives 144, so the body may be skipped; changed 0 gives 16
                    // and 16 & 0x91 = 16, so the body runs.
                    if ((((changed & 0x30) == 0 ? changed | (composer.h(focused) ? 32 : 16) : changed) & 0x91) == 144
                            && composer.B()) {
                        composer.Q();
                    } else {
                        X.l_2 modifier = X.l_2.b;
                        X.o_2 cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(modifier,
                                1.0F), 64), focused ? e0.t_2.b(Theme.accent, 0.32F) : Theme.surface, e0.o_2.a_3);
                        X.e_2 alignment = X.b_2.n;
                        t.w_2 measurePolicy = t.u_2.a(t.i_2.d, alignment, composer, 54);
                        int compositeKey = composer.P;
                        o0_2 locals = composer.n();
                        X.o_2 materialized = X.a_2.d(composer, cardModifier);
                        w0.g_2.m0.getClass();
                        w0.k_2 constructor = w0.f_2.b;
                        // As in the other branches, an applier that is not an L.e_2 stops at
                        // L.d_2.J() and throw null before any node is inserted.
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
                        L.d_2.X(composer, w0.f_2.d, locals);
                        w0.e_2 setCompositeKey = w0.f_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            k.o_2.m(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        L.d_2.X(composer, w0.f_2.c, materialized);
                        long contentColor = Theme.textPrimary;
                        X.o_2 iconModifier = androidx.compose.foundation.layout.a_2.s(modifier, 20);
                        // This is the only place data is read for kind 0. It must be a k0.e_2 even
                        // when the three-argument constructor was used with kind 0.
                        I.C_2.a((k0.e_2) data, null, iconModifier, contentColor, composer, 3504);
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 5));
                        long fontSize = J4.d_2.F(10);
                        K0.k_2 weight = K0.k_2.g;
                        // The label gets Theme.textPrimary, size 10 and weight K0.k_2.g. Unlike
                        // the other labels in this class, it passes 2 and 1 in two integer slots.
                        d0_2.b(this.text, null, contentColor, fontSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                                200064, 3504, 116690);
                        composer.r(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    t.r scope = (t.r) scopeArg;
                    boolean focused = (Boolean) focusedArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                    if ((((changed & 0x30) == 0 ? changed | (composer.h(focused) ? 32 : 16) : changed) & 0x91) == 144
                            && composer.B()) {
                        composer.Q();
                    } else {
                        X.o_2 fillWidth = androidx.compose.foundation.layout.a_2.g(X.l_2.b, 1.0F);
                        PickerSpec spec = (PickerSpec) data;
                        long background;
                        // Focus takes priority: a focused row always uses Theme.accent, even when
                        // it is also the selected option.
                        if (focused) {
                            background = Theme.accent;
                        } else {
                            String selected = spec.selected;
                            // The option that is currently selected gets a faint highlight
                            background = Intrinsics.areEqual(this.text, selected) ? e0.t_2.b(e0.t_2.c, 0.1F) : e0.t_2.f;
                        }
                        X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(fillWidth, background,
                                e0.o_2.a_3), 16, 12);
                        t.L_2 measurePolicy = t.K_2.a(t.i_2.e, X.b_2.j, composer, 6);
                        int compositeKey = composer.P;
                        o0_2 locals = composer.n();
                        X.o_2 materialized = X.a_2.d(composer, rowModifier);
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
                        L.d_2.X(composer, w0.f_2.d, locals);
                        w0.e_2 setCompositeKey = w0.f_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            k.o_2.m(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        L.d_2.X(composer, w0.f_2.c, materialized);
                        long contentColor = Theme.textPrimary;
                        K0.k_2 weight = K0.k_2.f;
                        String label = this.text;
                        d0_2.b(label, null, contentColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                196608, 0, 131034);
                        composer.V(223342293);
                        // The same equality test used for the background decides whether the fixed
                        // text "Atual" follows the label. V(223342293) and r(false) bracket that
                        // check whether or not the text is shown.
                        if (Intrinsics.areEqual(label, spec.selected)) {
                            d0_2.b("Atual", null, Theme.textSecondary, J4.d_2.F(12), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.r(false);
                        // r(true) closes the row node opened by Z(), after the optional "Atual"
                        // text.
                        composer.r(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    t.r scope = (t.r) scopeArg;
                    boolean focused = (Boolean) focusedArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                    if ((((changed & 0x30) == 0 ? changed | (composer.h(focused) ? 32 : 16) : changed) & 0x91) == 144
                            && composer.B()) {
                        composer.Q();
                    } else {
                        X.l_2 modifier = X.l_2.b;
                        X.o_2 fillWidth = androidx.compose.foundation.layout.a_2.g(modifier, 1.0F);
                        // Focus changes only the background: e0.t_2.c through e0.t_2.b with 0.08F
                        // when focused, and e0.t_2.f otherwise.
                        long background = focused ? e0.t_2.b(e0.t_2.c, 0.08F) : e0.t_2.f;
                        S0.c_2 rectangle = e0.o_2.a_3;
                        X.o_2 withBackground = androidx.compose.foundation.a_2.b(fillWidth, background, rectangle);
                        float inset = 8;
                        // The value 8 also sets the chip's shape below, so changing it affects
                        // both the row insets and the chip's corners.
                        X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(withBackground, inset, 3);
                        t.L_2 measurePolicy = t.K_2.a(t.i_2.e, X.b_2.k, composer, 54);
                        int compositeKey = composer.P;
                        o0_2 locals = composer.n();
                        X.o_2 materialized = X.a_2.d(composer, rowModifier);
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
                        L.d_2.X(composer, w0.f_2.d, locals);
                        w0.e_2 setCompositeKey = w0.f_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compositeKey)) {
                            k.o_2.m(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        L.d_2.X(composer, w0.f_2.c, materialized);
                        long contentColor = Theme.textPrimary;
                        K0.k_2 labelWeight = K0.k_2.e;
                        long labelSize = J4.d_2.F(13);
                        d0_2.b(this.text, null, contentColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                199680, 0, 131026);
                        // Any kind other than 0 or 1 requires data to be a String; other types
                        // throw ClassCastException here.
                        String value = (String) data;
                        // A blank value still renders the chip with a single space
                        String shown = h4.k_2.S0(value) ? " " : value;
                        K0.k_2 valueWeight = K0.k_2.f;
                        long valueSize = J4.d_2.F(12);
                        // The chip's modifier is built from 120 and 34, clipped with the shape
                        // made from 8, and filled with e0.t_2.c through e0.t_2.b with 0.05F. The
                        // text then adds a.a_2.s with 1 and 0.12F, and the values 12 and 9.
                        X.o_2 chipModifier = H3.i_2.h(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.y(modifier,
                                120, 0.0F, 2), 34), y.e_2.a(inset));
                        long white = e0.t_2.c;
                        X.o_2 chipBackground = androidx.compose.foundation.a_2.b(chipModifier, e0.t_2.b(white, 0.05F), rectangle);
                        d0_2.b(shown,
                                androidx.compose.foundation.layout.a_2.n(a.a_2.s(1, e0.t_2.b(white, 0.12F), chipBackground,
                                y.e_2.a(inset)), 12, 9), contentColor, valueSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199680, 0, 131024);
                        // r(true) closes the row node after both the label and the value chip have
                        // been emitted.
                        composer.r(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
