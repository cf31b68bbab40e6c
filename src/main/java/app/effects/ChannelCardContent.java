/*
 * Renders one of four card bodies inside a TvCard scope, picked by kind each time f is called with
 * the scope, a focus Boolean, the composer and a change mask. Kinds 0 to 2 each emit one box
 * holding a String label and differ only in sizing, background and text style. Every other kind
 * treats content as a Channel and emits a row with its number, a logo box, its name and a check
 * icon when selected. Each branch first tests the change mask and may call composer.Q() instead of
 * emitting. Otherwise it opens a node, writes its measure policy, local map, key hash and modifier
 * in that order, emits the children, and closes with composer.r(true).
 */
package app.effects;

import app.theme.Theme;
import com.cyvilix.tv.data.model.Channel;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCardContent implements Y3.g_2 {
    /**
     * Only 0, 1 and 2 pick the label layouts; every other value falls into the Channel branch.
     * content must therefore match kind, or the unchecked cast in that branch throws.
     */
    public final int kind;
    /**
     * Drives colors in every kind. In the Channel row it also picks the number color and decides
     * whether the check icon is emitted.
     */
    public final boolean selected;
    /**
     * A String for kinds 0 to 2 and a Channel for any other kind, cast without any check.
     */
    public final Object content;

    /**
     * The parameters come in the order kind, content, selected, which differs from the field
     * order.
     */
    public ChannelCardContent(int kind, Object content, boolean selected) {
        this.kind = kind;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object f(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        // kind selects which card body is rendered; content is a label or a Channel
        switch (this.kind) {
            // Label box with a background of PRIMARY when selected and SURFACE otherwise. The text
            // is e0.t_2.c when selected and TEXT_MUTED otherwise, at weight K0.k_2.g.
            case 0: {
                t.r scope = (t.r) scopeArg;
                ((Boolean) focusedArg).getClass();
                L.q_2 composer = (L.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                // Worked example: with changed 128, 128 & 0x81 = 128, so emission is skipped only
                // if composer.B() is also true. With changed 129, 129 & 0x81 = 129, so the body
                // always emits. The focus argument is never read in this case.
                if ((changed & 0x81) == 128 && composer.B()) {
                    composer.Q();
                } else {
                    X.o_2 sized = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b,
                            1.0F), 48);
                    boolean selected = this.selected;
                    X.o_2 background = androidx.compose.foundation.a_2.b(sized, selected ? Theme.PRIMARY : Theme.SURFACE, e0.o_2.a_3);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    // The key hash and local map are captured before composer.Z() opens the node
                    // and are written into the node after it opens.
                    int keyHash = composer.P;
                    L.o0_2 localMap = composer.n();
                    X.o_2 materialized = X.a_2.d(composer, background);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor = w0.f_2.b;
                    // Unless composer.a is an L.e_2, L.d_2.J() is called, and if that returns,
                    // throw null raises a NullPointerException. Nothing after this line runs with
                    // another applier type.
                    if (!(composer.a instanceof L.e_2)) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    // composer.O decides whether the node is built from constructor through m or
                    // whether i0 is called instead.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, w0.f_2.e, measurePolicy);
                    L.d_2.X(composer, w0.f_2.d, localMap);
                    w0.e_2 setKeyHash = w0.f_2.f;
                    // The key hash is written only when composer.O is set or composer.L() differs
                    // from keyHash, so an equal value is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        k.o_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.X(composer, w0.f_2.c, materialized);
                    long textColor = selected ? e0.t_2.c : Theme.TEXT_MUTED;
                    K0.k_2 weight = K0.k_2.g;
                    long fontSize = J4.d_2.F(12);
                    // content is cast to String here, so passing a Channel for this kind throws
                    // ClassCastException.
                    I.d0_2.b((String) content, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131026);
                    // Pairs with the composer.Z() above and closes the label box node.
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The background is PRIMARY when selected and BG_CARD otherwise. The text is always
            // TEXT_PRIMARY; only its weight changes, K0.k_2.g when selected and K0.k_2.e
            // otherwise.
            case 1: {
                t.r scope = (t.r) scopeArg;
                ((Boolean) focusedArg).getClass();
                L.q_2 composer = (L.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                if ((changed & 0x81) == 128 && composer.B()) {
                    composer.Q();
                } else {
                    X.l_2 companion = X.l_2.b;
                    boolean selected = this.selected;
                    X.o_2 padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(companion,
                            selected ? Theme.PRIMARY : Theme.BG_CARD, e0.o_2.a_3), 20, 10);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int keyHash = composer.P;
                    L.o0_2 localMap = composer.n();
                    X.o_2 materialized = X.a_2.d(composer, padded);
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
                    long textColor = Theme.TEXT_PRIMARY;
                    long fontSize = J4.d_2.F(12);
                    K0.k_2 weight = selected ? K0.k_2.g : K0.k_2.e;
                    I.d0_2.b((String) content, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131026);
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The background is PRIMARY when selected, or otherwise PRIMARY passed through
            // e0.t_2.b with 0.35F. The text color e0.t_2.c and weight K0.k_2.g do not depend on
            // selected.
            case 2: {
                t.r scope = (t.r) scopeArg;
                ((Boolean) focusedArg).getClass();
                L.q_2 composer = (L.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                if ((changed & 0x81) == 128 && composer.B()) {
                    composer.Q();
                } else {
                    X.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b,
                            1.0F), 38), this.selected ? Theme.PRIMARY : e0.t_2.b(Theme.PRIMARY, 0.35F), e0.o_2.a_3);
                    u0.J_2 measurePolicy = t.n_2.e(X.b_2.e, false);
                    int keyHash = composer.P;
                    L.o0_2 localMap = composer.n();
                    X.o_2 materialized = X.a_2.d(composer, background);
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
                    long textColor = e0.t_2.c;
                    K0.k_2 weight = K0.k_2.g;
                    long fontSize = J4.d_2.F(12);
                    I.d0_2.b((String) content, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 200064, 0, 131026);
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Channel row. This is the only branch that reads the focus argument, and it folds
            // focus into the change mask.
            default: {
                t.r scope = (t.r) scopeArg;
                boolean focused = (Boolean) focusedArg;
                L.q_2 composer = (L.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TvCard");
                // The focus bit is folded in only when bits 0x30 of changed are clear. Worked
                // example: changed 128 gets 16 or 32 from composer.h(focused). 128 | 16 = 144
                // matches 0x91 and may skip; 160 & 0x91 = 128, so it emits. A changed of 144
                // already has 0x30 bits set, so it is kept as is.
                if ((((changed & 0x30) == 0 ? changed | (composer.h(focused) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.B()) {
                    composer.Q();
                } else {
                    X.l_2 companion = X.l_2.b;
                    X.o_2 sized = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(companion,
                            1.0F), 58);
                    boolean selected = this.selected;
                    // Only a card that is neither selected nor focused gets BG_CARD; either
                    // condition alone switches it to BG_CARD_FOCUSED.
                    long backgroundColor = !selected && !focused ? Theme.BG_CARD : Theme.BG_CARD_FOCUSED;
                    S0.c_2 rectangle = e0.o_2.a_3;
                    X.o_2 padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(sized, backgroundColor,
                            rectangle), 11, 0.0F, 2);
                    // Row: number, logo box, name and the selection icon
                    X.f_2 verticalAlignment = X.b_2.k;
                    t.L_2 rowPolicy = t.K_2.a(t.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    L.o0_2 localMap = composer.n();
                    X.o_2 materialized = X.a_2.d(composer, padded);
                    w0.g_2.m0.getClass();
                    w0.k_2 constructor = w0.f_2.b;
                    // The applier check is kept in a local so the nested logo box below can repeat
                    // it without reading composer.a again.
                    boolean validApplier = composer.a instanceof L.e_2;
                    if (!validApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    // The setters are held in locals so the nested logo box writes its properties
                    // through the same ones.
                    w0.e_2 setMeasurePolicy = w0.f_2.e;
                    L.d_2.X(composer, setMeasurePolicy, rowPolicy);
                    w0.e_2 setLocalMap = w0.f_2.d;
                    L.d_2.X(composer, setLocalMap, localMap);
                    w0.e_2 setKeyHash = w0.f_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        k.o_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.e_2 setModifier = w0.f_2.c;
                    L.d_2.X(composer, setModifier, materialized);
                    Object[] formatArgs = new Object[1];
                    Channel channel = (Channel) content;
                    formatArgs[0] = channel.number;
                    // %03d pads with zeros to at least three digits, so number 7 becomes "007"
                    // while 1234 stays "1234". A non-integral number value makes String.format
                    // throw IllegalFormatConversionException.
                    String numberText = String.format("%03d", Arrays.copyOf(formatArgs, 1));
                    long numberColor = selected ? Theme.PRIMARY : Theme.TEXT_MUTED;
                    long numberSize = J4.d_2.F(10);
                    I.d0_2.b(numberText, androidx.compose.foundation.layout.a_2.w(companion, 34), numberColor, numberSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    X.o_2 logoBox = androidx.compose.foundation.a_2.b(H3.i_2.h(androidx.compose.foundation.layout.a_2.s(companion,
                            40), y.e_2.a(8)), e0.t_2.c, rectangle);
                    u0.J_2 boxPolicy = t.n_2.e(X.b_2.e, false);
                    // The logo box is a second node opened inside the open row, with its own
                    // captured key hash and local map. It is closed by the r(true) that follows
                    // the logo-or-initials group.
                    int boxKeyHash = composer.P;
                    L.o0_2 boxLocalMap = composer.n();
                    X.o_2 boxMaterialized = X.a_2.d(composer, logoBox);
                    if (!validApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, setMeasurePolicy, boxPolicy);
                    L.d_2.X(composer, setLocalMap, boxLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                        k.o_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    L.d_2.X(composer, setModifier, boxMaterialized);
                    String logo = channel.logoUrl;
                    // A null logoUrl, or one for which h4.k_2.S0 returns true, falls back to the
                    // initials branch.
                    if (logo != null && !h4.k_2.S0(logo)) {
                        // Each alternative opens its own keyed group with V and closes it with
                        // r(false), so the image branch and the initials branch are kept apart.
                        composer.V(-33484127);
                        X.o_2 logoSize = androidx.compose.foundation.layout.a_2.s(companion, 36);
                        u0.M_2 contentScale = u0.k_2.b;
                        R2.r.b(channel.logoUrl, null, logoSize, contentScale, composer, 1573296);
                        composer.r(false);
                    } else {
                        // No logo: show the first two letters of the name
                        composer.V(-1940738516);
                        // Locale.ROOT keeps the uppercase result the same whatever the device
                        // locale is.
                        String initials = h4.k_2.o1(2, channel.name).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
                        I.d0_2.b(initials, null, Theme.ACCENT, J4.d_2.F(10), null, K0.k_2.g, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.r(false);
                    }
                    // Closes only the logo box node; the row stays open for the name and icon.
                    composer.r(true);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.w(companion, 10));
                    long nameColor = Theme.TEXT_PRIMARY;
                    long nameSize = J4.d_2.F(12);
                    K0.k_2 nameWeight = K0.k_2.f;
                    X.o_2 nameModifier = t.M_2.a(1.0F);
                    I.d0_2.b(channel.name, nameModifier, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            199680, 3120, 120784);
                    // The icon group is opened even when nothing is selected, so the group
                    // structure stays the same whether or not the icon is emitted.
                    composer.V(-470811743);
                    if (selected) {
                        k0.e_2 checkIcon = J4.d_2.B();
                        long iconColor = Theme.PRIMARY;
                        I.C_2.a(checkIcon, null, androidx.compose.foundation.layout.a_2.s(companion, 18), iconColor, composer, 432);
                    }
                    composer.r(false);
                    // Closes the row node opened at the top of this branch.
                    composer.r(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
