/*
 * Supplies the slot content for a channel card as one Function4 whose kind field picks the branch.
 * Kinds 0 and 1 both draw ChannelComponents.ChannelLabel with the channel name and differ only in
 * the state type they cast. Every other kind builds a bordered box that holds text derived from
 * the channel name and, when a usable logo URL exists, the logo image. All branches read only the
 * constructor's channel and the composer passed in, and each returns Unit.
 */
package app.flow;

import I.d0_2;

import L.o0_2;

import com.cyvilix.tv.data.model.Channel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import theme.Theme;
import ui.ChannelComponents;

public final class ChannelCardContent implements Function4 {
    /**
     * Selects the invoke branch: 0 and 1 draw the label, and any other value draws the
     * text-and-logo box.
     */
    public final int kind;
    public final Channel channel;

    public ChannelCardContent(Channel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    R2.A_2 scope = (R2.A_2) scopeArg;
                    R2.f_2 state = (R2.f_2) stateArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(state, "it");
                    // With changedArg 128 (bit 0x80 set, bit 0x01 clear) and composer.B() true,
                    // only composer.Q() runs and no label is emitted; any other value, such as 129
                    // or 0, draws the label.
                    if ((changedFlags & 0x81) == 128 && composer.B()) {
                        composer.Q();
                    } else {
                        ChannelComponents.ChannelLabel(this.channel.name, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    R2.A_2 scope = (R2.A_2) scopeArg;
                    R2.e_2 state = (R2.e_2) stateArg;
                    L.q_2 composer = (L.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
                    Intrinsics.checkNotNullParameter(state, "it");
                    if ((changedFlags & 0x81) == 128 && composer.B()) {
                        composer.Q();
                    } else {
                        ChannelComponents.ChannelLabel(this.channel.name, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // stateArg is only cast to Boolean and checked for non-null through getClass;
                    // its value does not affect the output.
                    t.r scope = (t.r) scopeArg;
                    ((Boolean) stateArg).getClass();
                    L.q_2 composer = (L.q_2) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                    if ((changedFlags & 0x81) == 128 && composer.B()) {
                        composer.Q();
                    } else {
                        // The modifier chain takes the literals 48, 44 and 5 together with
                        // Theme.focusBorder and the shape e0.o_2.a_3, nested in the order written.
                        X.o_2 modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(X.l_2.b,
                                48), 44), Theme.focusBorder, e0.o_2.a_3), 5);
                        u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                        int compoundKeyHash = composer.P;
                        o0_2 compositionLocalMap = composer.n();
                        X.o_2 materializedModifier = X.a_2.d(composer, modifier);
                        w0.g_2.m0.getClass();
                        w0.k_2 constructor = w0.f_2.b;
                        // Emit the layout node that hosts the initials and the logo.
                        if (!(composer.a instanceof L.e_2)) {
                            L.d_2.J();
                            throw null;
                        }
                        composer.Z();
                        // composer.O selects between m with the w0.f_2.b constructor and i0; the
                        // property setters below run in both cases.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.X(composer, w0.f_2.e, measurePolicy);
                        L.d_2.X(composer, w0.f_2.d, compositionLocalMap);
                        w0.e_2 setCompositeKeyHash = w0.f_2.f;
                        // The key hash goes through k.o_2.m only when O is true or when the value
                        // stored in the composer differs from composer.P read above.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                            k.o_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.X(composer, w0.f_2.c, materializedModifier);
                        Channel channel = this.channel;
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // the same name always yields the same text; o1 receives 2 and the channel
                        // name.
                        String initials = h4.k_2.o1(2, channel.name).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
                        d0_2.b(initials, null, Theme.titleColor, J4.d_2.F(9), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        String logoUrl = channel.logoUrl;
                        // A null URL, one that S0 accepts, or the literal text null in any letter
                        // case (for example NULL) all count as no logo, so the image call is
                        // skipped.
                        if (logoUrl == null || h4.k_2.S0(logoUrl) || logoUrl.equalsIgnoreCase("null")) {
                            logoUrl = null;
                        }
                        // The optional logo call sits between V with a fixed key and r(false), so
                        // that pair runs whether or not a logo is drawn; r(true) then follows the
                        // node's content.
                        composer.V(-952410222);
                        if (logoUrl != null) {
                            String description = "Logo de " + channel.name;
                            u0.M_2 contentScale = u0.k_2.b;
                            R2.r.b(logoUrl, description, androidx.compose.foundation.layout.a_2.c, contentScale, composer, 1573248);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
