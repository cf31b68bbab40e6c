/*
 * Draws the inside of a TV card, or a row, as a four-argument composable callback chosen by kind:
 * 0 lays out a VodItem card, 1 a SeriesItem card, and any other value a row with title,
 * description and toggle. Each branch casts the arguments to the types it expects. It then runs
 * its body unless a check on the changed flags and composer.B() leads to composer.Q() instead.
 * Every layout node is emitted by the same fixed call sequence. The cards take focus from the
 * focused field, while the row uses the focus argument for its background and the field for its
 * toggle.
 */
package app.effects;

import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TvCardLambda implements Y3.g_2 {
    /**
     * Selects the layout in f: 0 for a VodItem card, 1 for a SeriesItem card, and any other value
     * for the text-and-toggle row.
     */
    public final int kind;
    /**
     * In the cards this tints the background and adds the accent overlay. In the row it only
     * colours the toggle track and moves the knob; the row background follows f's focus argument.
     */
    public final boolean focused;
    /**
     * Must match kind: a VodItem for 0, a SeriesItem for 1, and the row title String otherwise. f
     * casts it without checking, so a mismatch throws ClassCastException.
     */
    public final Object data;
    /**
     * For the cards this is an a3.i_2 or null. Null shows a placeholder icon instead of calling
     * R2.r.b. For the row it is the description String.
     */
    public final Object extra;

    public TvCardLambda(int kind, Object data, Object extra, boolean focused) {
        this.kind = kind;
        this.focused = focused;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object f(Object scope, Object focusValue, Object composerValue, Object changedValue) {
        // boxScope.a aligns children inside the image box: the placeholder icon by X.b_2.e and the
        // rating badge by X.b_2.c.
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final boolean isFocused = this.focused;
        final Object extraValue = this.extra;
        final Object dataValue = this.data;
        // This is the base modifier that every modifier chain below starts from.
        X.l_2 modifier = X.l_2.b;
        switch (this.kind) {
            case 0:
                t.r cardScope = (t.r) scope;
                ((Boolean) focusValue).getClass();
                L.q_2 composer = (L.q_2) composerValue;
                int changedFlags = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$TvCard");
                // The body runs unless bits 0 and 7 of changedFlags give exactly 128 and
                // composer.B() returns true, in which case composer.Q() is called instead. For
                // example, 128 gives 128 & 129 = 128 and consults B(), while 129 or 0 run the body
                // directly.
                if ((changedFlags & 129) != 128 || !composer.B()) {
                    // A focused card passes the accent and 0.12 through e0.t_2.b; any other card
                    // uses the plain card background.
                    long cardColor = isFocused ? e0.t_2.b(F3.AppColors.accent, 0.12F) : F3.AppColors.cardBackground;
                    S0.c_2 rectangleShape = e0.o_2.a_3;
                    X.o_2 cardModifier = androidx.compose.foundation.a_2.b(modifier, cardColor, rectangleShape);
                    // Every layout node below follows this order. Build its policy, read
                    // composer.P as the key and composer.n() as the locals, and pass the modifier
                    // through X.a_2.d. Check the applier and call Z. Call m with the node
                    // constructor when composer.O is true, or i0 otherwise. Then set the policy,
                    // locals, key and modifier through L.d_2.X before any children.
                    t.w_2 columnPolicy = t.u_2.a(t.i_2.c, X.b_2.m, composer, 0);
                    int columnKey = composer.P;
                    L.o0_2 columnLocals = composer.n();
                    X.o_2 columnModifier = X.a_2.d(composer, cardModifier);
                    w0.g_2.m0.getClass();
                    w0.k_2 nodeConstructor = w0.f_2.b;
                    // hasApplier is computed once and reused for every nested node in this branch.
                    boolean hasApplier = composer.a instanceof L.e_2;
                    if (!hasApplier) {
                        // L.d_2.J() is called when composer.a is not an L.e_2. The throw null
                        // after it means the branch never goes on: if J returns normally, a
                        // NullPointerException is raised.
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    w0.e_2 setMeasurePolicy = w0.f_2.e;
                    L.d_2.X(composer, setMeasurePolicy, columnPolicy);
                    w0.e_2 setLocals = w0.f_2.d;
                    L.d_2.X(composer, setLocals, columnLocals);
                    w0.e_2 setCompositeKey = w0.f_2.f;
                    // The composite key is written only when composer.O is true or when
                    // composer.L() differs from the key read before Z.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                        k.o_2.m(columnKey, composer, columnKey, setCompositeKey);
                    }
                    w0.e_2 setModifier = w0.f_2.c;
                    L.d_2.X(composer, setModifier, columnModifier);
                    X.o_2 imageModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.g(modifier, 1.0f));
                    float cornerRadius = 10;
                    X.o_2 clippedImageModifier = H3.i_2.h(imageModifier, y.e_2.b(cornerRadius, cornerRadius));
                    long placeholderColor = e0.o_2.d(4279900698L);
                    X.o_2 imageBoxModifier = androidx.compose.foundation.a_2.b(clippedImageModifier, placeholderColor, rectangleShape);
                    X.g_2 topStart = X.b_2.a;
                    u0.J_2 boxPolicy = t.n_2.e(topStart, false);
                    int boxKey = composer.P;
                    L.o0_2 boxLocals = composer.n();
                    X.o_2 boxModifier = X.a_2.d(composer, imageBoxModifier);
                    if (!hasApplier) {
                        L.d_2.J();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    L.d_2.X(composer, setMeasurePolicy, boxPolicy);
                    L.d_2.X(composer, setLocals, boxLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), boxKey)) {
                        k.o_2.m(boxKey, composer, boxKey, setCompositeKey);
                    }
                    L.d_2.X(composer, setModifier, boxModifier);
                    VodItem videoItem = (VodItem) dataValue;
                    a3.i_2 playerConfig = (a3.i_2) extraValue;
                    // With a config, R2.r.b gets it along with the title videoItem.b and the a_2.c
                    // modifier. Without one, the J4.d_2.B() icon, sized 40 and aligned by X.b_2.e,
                    // is drawn in the muted text colour. The two branches pass different constants
                    // to V, and the single r(false) after the if-else pairs with whichever one
                    // ran.
                    if (playerConfig != null) {
                        composer.V(259545327);
                        R2.r.b(playerConfig, videoItem.b, androidx.compose.foundation.layout.a_2.c, u0.k_2.a, composer, 1573248);
                    } else {
                        composer.V(259812206);
                        I.C_2.a(J4.d_2.B(), null, boxScope.a(androidx.compose.foundation.layout.a_2.s(modifier, 40), X.b_2.e), F3.AppColors.textMuted, composer, 3120);
                    }
                    composer.r(false);
                    String rating = videoItem.f;
                    String ratingText = null;
                    // No badge appears when the rating is null or when h4.q_2.u0 returns null for
                    // the text produced by h4.r.B0. Otherwise the number is printed with one
                    // decimal in the pt-BR locale, which uses a comma. A parsed 7.8 prints as
                    // "7,8", and 7.86 rounds to "7,9".
                    if (rating != null) {
                        // ratings may use a decimal comma
                        Number parsedRating = h4.q_2.u0(h4.r.B0(rating, ',', '.'));
                        if (parsedRating != null) {
                            // Zero and negative values give no text, so a rating of 0 shows no
                            // badge.
                            Number positiveRating = parsedRating.doubleValue() > 0.0d ? parsedRating : null;
                            if (positiveRating != null) {
                                ratingText = String.format(new Locale("pt", "BR"), "%.1f", positiveRating.doubleValue());
                            }
                        }
                    }
                    // This V and the r(false) after the if pair up whether or not the badge is
                    // emitted.
                    composer.V(1255321694);
                    if (ratingText != null) {
                        // The badge is aligned by X.b_2.c in the image box, inset 6, clipped to a
                        // corner shape of 4, filled with e0.t_2.b at 0.7, and padded 5 and 2.
                        X.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(H3.i_2.h(androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, X.b_2.c), 6), y.e_2.a(4)), e0.t_2.b(e0.t_2.b, 0.7F), rectangleShape), 5, 2);
                        u0.J_2 badgePolicy = t.n_2.e(topStart, false);
                        int badgeKey = composer.P;
                        L.o0_2 badgeLocals = composer.n();
                        X.o_2 badgeMaterialized = X.a_2.d(composer, badgeModifier);
                        if (!hasApplier) {
                            L.d_2.J();
                            throw null;
                        }
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.X(composer, setMeasurePolicy, badgePolicy);
                        L.d_2.X(composer, setLocals, badgeLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), badgeKey)) {
                            k.o_2.m(badgeKey, composer, badgeKey, setCompositeKey);
                        }
                        L.d_2.X(composer, setModifier, badgeMaterialized);
                        // The badge text puts a star and a space before the formatted rating, for
                        // example "★ 7,8", at size J4.d_2.F(9).
                        I.d0_2.b("★ ".concat(ratingText), null, e0.o_2.d(4294956800L), J4.d_2.F(9), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // This r(true) pairs with the badge node, and the r(false) after the if
                        // pairs with V(1255321694).
                        composer.r(true);
                    }
                    composer.r(false);
                    composer.V(1255338651);
                    // The focus overlay is the last child of the image box, emitted after the
                    // image and the badge. It is filled with the accent at 0.15 over the a_2.c
                    // modifier.
                    if (isFocused) {
                        t.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c, e0.t_2.b(F3.AppColors.accent, 0.15F), rectangleShape), composer, 6);
                    }
                    composer.r(false);
                    // This pairs with the image box node, so the title and subtitle below are
                    // emitted into the outer column.
                    composer.r(true);
                    // The title comes from videoItem.b, padded 8 and 6, at size 11, in the primary
                    // text colour.
                    I.d0_2.b(videoItem.b, androidx.compose.foundation.layout.a_2.n(modifier, 8, 6), F3.AppColors.textPrimary, J4.d_2.F(11), null, K0.k_2.e, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200112, 3120, 120784);
                    composer.V(-1120296191);
                    String subtitle = videoItem.h;
                    // The subtitle from field h shows only when it is non-null, h4.k_2.S0 returns
                    // false for it, and it is not the text "null" in any letter case, so "NULL" is
                    // hidden too.
                    if (subtitle != null && !h4.k_2.S0(subtitle) && !subtitle.equalsIgnoreCase("null")) {
                        I.d0_2.b(subtitle, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifier, 8, 0.0f, 2), 0.0f, 0.0f, 8, 7), F3.AppColors.textMuted, J4.d_2.F(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    }
                    composer.r(false);
                    // This pairs with the outer column node that holds the image box, title and
                    // subtitle.
                    composer.r(true);
                    return unit;
                }
                // Reached only when the changed-flags check above fails.
                composer.Q();
                return unit;
            case 1:
                // This uses the same layout and rules as the VodItem card, but for a SeriesItem:
                // title b, rating e and subtitle g. Its placeholder icon is built here rather than
                // taken from J4.d_2.B().
                t.r cardScope2 = (t.r) scope;
                ((Boolean) focusValue).getClass();
                L.q_2 composer2 = (L.q_2) composerValue;
                int changedFlags2 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$TvCard");
                if ((changedFlags2 & 129) != 128 || !composer2.B()) {
                    long cardColor2 = isFocused ? e0.t_2.b(F3.AppColors.accent, 0.12F) : F3.AppColors.cardBackground;
                    S0.c_2 rectangleShape2 = e0.o_2.a_3;
                    X.o_2 cardModifier2 = androidx.compose.foundation.a_2.b(modifier, cardColor2, rectangleShape2);
                    t.w_2 columnPolicy2 = t.u_2.a(t.i_2.c, X.b_2.m, composer2, 0);
                    int columnKey2 = composer2.P;
                    L.o0_2 columnLocals2 = composer2.n();
                    X.o_2 columnModifier2 = X.a_2.d(composer2, cardModifier2);
                    w0.g_2.m0.getClass();
                    w0.k_2 nodeConstructor2 = w0.f_2.b;
                    boolean hasApplier2 = composer2.a instanceof L.e_2;
                    if (!hasApplier2) {
                        L.d_2.J();
                        throw null;
                    }
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeConstructor2);
                    } else {
                        composer2.i0();
                    }
                    w0.e_2 setMeasurePolicy2 = w0.f_2.e;
                    L.d_2.X(composer2, setMeasurePolicy2, columnPolicy2);
                    w0.e_2 setLocals2 = w0.f_2.d;
                    L.d_2.X(composer2, setLocals2, columnLocals2);
                    w0.e_2 setCompositeKey2 = w0.f_2.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), columnKey2)) {
                        k.o_2.m(columnKey2, composer2, columnKey2, setCompositeKey2);
                    }
                    w0.e_2 setModifier2 = w0.f_2.c;
                    L.d_2.X(composer2, setModifier2, columnModifier2);
                    X.o_2 imageModifier2 = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.g(modifier, 1.0f));
                    float cornerRadius2 = 10;
                    X.o_2 clippedImageModifier2 = H3.i_2.h(imageModifier2, y.e_2.b(cornerRadius2, cornerRadius2));
                    long placeholderColor2 = e0.o_2.d(4279900698L);
                    X.o_2 imageBoxModifier2 = androidx.compose.foundation.a_2.b(clippedImageModifier2, placeholderColor2, rectangleShape2);
                    X.g_2 topStart2 = X.b_2.a;
                    u0.J_2 boxPolicy2 = t.n_2.e(topStart2, false);
                    int boxKey2 = composer2.P;
                    L.o0_2 boxLocals2 = composer2.n();
                    X.o_2 boxModifier2 = X.a_2.d(composer2, imageBoxModifier2);
                    if (!hasApplier2) {
                        L.d_2.J();
                        throw null;
                    }
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(nodeConstructor2);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.X(composer2, setMeasurePolicy2, boxPolicy2);
                    L.d_2.X(composer2, setLocals2, boxLocals2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), boxKey2)) {
                        k.o_2.m(boxKey2, composer2, boxKey2, setCompositeKey2);
                    }
                    L.d_2.X(composer2, setModifier2, boxModifier2);
                    SeriesItem seriesItem = (SeriesItem) dataValue;
                    a3.i_2 playerConfig3 = (a3.i_2) extraValue;
                    if (playerConfig3 != null) {
                        composer2.V(864668100);
                        R2.r.b(playerConfig3, seriesItem.b, androidx.compose.foundation.layout.a_2.c, u0.k_2.a, composer2, 1573248);
                    } else {
                        composer2.V(864936684);
                        // the TV icon vector is built once and cached
                        k0.e_2 tvIcon = o0.c_2.b;
                        // Only a call that finds o0.c_2.b still null builds the vector. That
                        // static field is then set, and every later card of either instance reads
                        // it.
                        if (tvIcon == null) {
                            k0.d_2 iconBuilder = new k0.d_2("Filled.Tv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = k0.F.a;
                            e0.Q_2 fill = new e0.Q_2(e0.t_2.b);
                            A4.u_2 path = new A4.u_2(4);
                            path.q(21.0f, 3.0f);
                            path.o(3.0f, 3.0f);
                            path.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.v(12.0f);
                            path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.n(5.0f);
                            path.v(2.0f);
                            path.n(8.0f);
                            path.v(-2.0f);
                            path.n(5.0f);
                            path.k(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                            path.o(23.0f, 5.0f);
                            path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.i();
                            path.q(21.0f, 17.0f);
                            path.o(3.0f, 17.0f);
                            path.o(3.0f, 5.0f);
                            path.n(18.0f);
                            path.v(12.0f);
                            path.i();
                            // The path is filled with e0.t_2.b through k0.d_2.a before
                            // iconBuilder.b() produces the vector. Its commands are fixed numbers
                            // and must stay in this order.
                            k0.d_2.a(iconBuilder, path.b, fill);
                            k0.e_2 builtIcon = iconBuilder.b();
                            o0.c_2.b = builtIcon;
                            tvIcon = builtIcon;
                        }
                        I.C_2.a(tvIcon, null, boxScope.a(androidx.compose.foundation.layout.a_2.s(modifier, 40), X.b_2.e), F3.AppColors.textMuted, composer2, 3120);
                    }
                    composer2.r(false);
                    // The series rating comes from field e and follows the same parse,
                    // positive-only and pt-BR format rules as the VodItem card.
                    String rating2 = seriesItem.e;
                    String ratingText2 = null;
                    if (rating2 != null) {
                        // ratings may use a decimal comma
                        Number parsedRating2 = h4.q_2.u0(h4.r.B0(rating2, ',', '.'));
                        if (parsedRating2 != null) {
                            Number positiveRating2 = parsedRating2.doubleValue() > 0.0d ? parsedRating2 : null;
                            if (positiveRating2 != null) {
                                ratingText2 = String.format(new Locale("pt", "BR"), "%.1f", positiveRating2.doubleValue());
                            }
                        }
                    }
                    composer2.V(-1357557593);
                    if (ratingText2 != null) {
                        X.o_2 badgeModifier2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(H3.i_2.h(androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, X.b_2.c), 6), y.e_2.a(4)), e0.t_2.b(e0.t_2.b, 0.7F), rectangleShape2), 5, 2);
                        u0.J_2 badgePolicy2 = t.n_2.e(topStart2, false);
                        int badgeKey2 = composer2.P;
                        L.o0_2 badgeLocals2 = composer2.n();
                        X.o_2 badgeMaterialized2 = X.a_2.d(composer2, badgeModifier2);
                        if (!hasApplier2) {
                            L.d_2.J();
                            throw null;
                        }
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(nodeConstructor2);
                        } else {
                            composer2.i0();
                        }
                        L.d_2.X(composer2, setMeasurePolicy2, badgePolicy2);
                        L.d_2.X(composer2, setLocals2, badgeLocals2);
                        if (composer2.O || !Intrinsics.areEqual(composer2.L(), badgeKey2)) {
                            k.o_2.m(badgeKey2, composer2, badgeKey2, setCompositeKey2);
                        }
                        L.d_2.X(composer2, setModifier2, badgeMaterialized2);
                        I.d0_2.b("★ ".concat(ratingText2), null, e0.o_2.d(4294956800L), J4.d_2.F(9), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131026);
                        composer2.r(true);
                    }
                    composer2.r(false);
                    composer2.V(-1357540636);
                    // The overlay is again added last in the image box, after the image and any
                    // badge.
                    if (isFocused) {
                        t.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c, e0.t_2.b(F3.AppColors.accent, 0.15F), rectangleShape2), composer2, 6);
                    }
                    composer2.r(false);
                    composer2.r(true);
                    I.d0_2.b(seriesItem.b, androidx.compose.foundation.layout.a_2.n(modifier, 8, 6), F3.AppColors.textPrimary, J4.d_2.F(11), null, K0.k_2.e, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2, 200112, 3120, 120784);
                    composer2.V(-2121619149);
                    String subtitle2 = seriesItem.g;
                    // The subtitle from field g uses the same filter as the VodItem card:
                    // non-null, S0 false, and not "null" in any letter case.
                    if (subtitle2 != null && !h4.k_2.S0(subtitle2) && !subtitle2.equalsIgnoreCase("null")) {
                        I.d0_2.b(subtitle2, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifier, 8, 0.0f, 2), 0.0f, 0.0f, 8, 7), F3.AppColors.textMuted, J4.d_2.F(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                    }
                    composer2.r(false);
                    composer2.r(true);
                    return unit;
                }
                // Reached only when the changed-flags check above fails.
                composer2.Q();
                return unit;
            default:
                // Any other kind lays out a row: a text column with a title and an optional
                // description, followed by a toggle whose state comes from the focused field.
                t.r cardScope3 = (t.r) scope;
                // Unlike the cards, this branch unboxes the focus argument. It uses it both for
                // the row background and for the changed-flags check.
                final boolean rowFocused = (Boolean) focusValue;
                final L.q_2 composer3 = (L.q_2) composerValue;
                int changedFlags3 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$TvCard");
                // If bits 16 and 32 of changedFlags are both clear, 32 is added when
                // composer.h(rowFocused) is true and 16 otherwise. The body then runs unless the
                // result masked with 145 equals 144 and B() returns true. For example, 0 with h
                // false becomes 16, and 16 & 145 = 16, so the body runs. A value of 144 already
                // has bit 16 set, stays 144, and consults B().
                if ((((changedFlags3 & 48) == 0 ? changedFlags3 | (composer3.h(rowFocused) ? 32 : 16) : changedFlags3) & 145) != 144 || !composer3.B()) {
                    X.o_2 fillWidth = androidx.compose.foundation.layout.a_2.g(modifier, 1.0f);
                    // A focused row gets e0.t_2.c at 0.08, otherwise e0.t_2.f. The row modifier
                    // starts from a_2.g(modifier, 1.0f) and is padded 8 and 5.
                    long rowColor = rowFocused ? e0.t_2.b(e0.t_2.c, 0.08F) : e0.t_2.f;
                    S0.c_2 rectangleShape3 = e0.o_2.a_3;
                    X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(fillWidth, rowColor, rectangleShape3), 8, 5);
                    t.L_2 rowPolicy = t.K_2.a(t.i_2.e, X.b_2.k, composer3, 54);
                    int rowKey = composer3.P;
                    L.o0_2 rowLocals = composer3.n();
                    X.o_2 rowMaterialized = X.a_2.d(composer3, rowModifier);
                    w0.g_2.m0.getClass();
                    w0.k_2 nodeConstructor3 = w0.f_2.b;
                    boolean hasApplier3 = composer3.a instanceof L.e_2;
                    if (!hasApplier3) {
                        L.d_2.J();
                        throw null;
                    }
                    composer3.Z();
                    if (composer3.O) {
                        composer3.m(nodeConstructor3);
                    } else {
                        composer3.i0();
                    }
                    w0.e_2 setMeasurePolicy3 = w0.f_2.e;
                    L.d_2.X(composer3, setMeasurePolicy3, rowPolicy);
                    w0.e_2 setLocals3 = w0.f_2.d;
                    L.d_2.X(composer3, setLocals3, rowLocals);
                    w0.e_2 setCompositeKey3 = w0.f_2.f;
                    if (composer3.O || !Intrinsics.areEqual(composer3.L(), rowKey)) {
                        k.o_2.m(rowKey, composer3, rowKey, setCompositeKey3);
                    }
                    w0.e_2 setModifier3 = w0.f_2.c;
                    L.d_2.X(composer3, setModifier3, rowMaterialized);
                    X.o_2 weightModifier = t.M_2.a(1.0f);
                    t.w_2 textColumnPolicy = t.u_2.a(t.i_2.c, X.b_2.m, composer3, 0);
                    int textColumnKey = composer3.P;
                    L.o0_2 textColumnLocals = composer3.n();
                    X.o_2 textColumnModifier = X.a_2.d(composer3, weightModifier);
                    if (!hasApplier3) {
                        L.d_2.J();
                        throw null;
                    }
                    composer3.Z();
                    if (composer3.O) {
                        composer3.m(nodeConstructor3);
                    } else {
                        composer3.i0();
                    }
                    L.d_2.X(composer3, setMeasurePolicy3, textColumnPolicy);
                    L.d_2.X(composer3, setLocals3, textColumnLocals);
                    if (composer3.O || !Intrinsics.areEqual(composer3.L(), textColumnKey)) {
                        k.o_2.m(textColumnKey, composer3, textColumnKey, setCompositeKey3);
                    }
                    L.d_2.X(composer3, setModifier3, textColumnModifier);
                    // The title is the data String at size 13; non-String data throws
                    // ClassCastException here.
                    I.d0_2.b((String) dataValue, null, F3.AppColors.textPrimary, J4.d_2.F(13), null, K0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    composer3.V(1473060424);
                    String description = (String) extraValue;
                    // The description line is emitted only when h4.k_2.S0 returns false for it.
                    if (!h4.k_2.S0(description)) {
                        I.d0_2.b(description, null, F3.AppColors.textSecondary, J4.d_2.F(11), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer3, 3072, 3072, 122866);
                    }
                    // The r(false) pairs with V(1473060424), and the r(true) pairs with the text
                    // column node.
                    composer3.r(false);
                    composer3.r(true);
                    // The toggle track is sized with a_2.w 42 and a_2.h 24 and clipped to a corner
                    // shape of 12. It is filled with the accent when the focused field is true, or
                    // e0.t_2.c at 0.08 otherwise, and inset 3.
                    X.o_2 toggleModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(H3.i_2.h(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.w(modifier, 42), 24), y.e_2.a(12)), isFocused ? F3.AppColors.accent : e0.t_2.b(e0.t_2.c, 0.08F), rectangleShape3), 3);
                    // the knob sits at the end when the switch is on
                    u0.J_2 togglePolicy = t.n_2.e(isFocused ? X.b_2.f : X.b_2.d, false);
                    int toggleKey = composer3.P;
                    L.o0_2 toggleLocals = composer3.n();
                    X.o_2 toggleMaterialized = X.a_2.d(composer3, toggleModifier);
                    if (!hasApplier3) {
                        L.d_2.J();
                        throw null;
                    }
                    composer3.Z();
                    if (composer3.O) {
                        composer3.m(nodeConstructor3);
                    } else {
                        composer3.i0();
                    }
                    L.d_2.X(composer3, setMeasurePolicy3, togglePolicy);
                    L.d_2.X(composer3, setLocals3, toggleLocals);
                    if (composer3.O || !Intrinsics.areEqual(composer3.L(), toggleKey)) {
                        k.o_2.m(toggleKey, composer3, toggleKey, setCompositeKey3);
                    }
                    L.d_2.X(composer3, setModifier3, toggleMaterialized);
                    // The knob is a box of size 18 clipped with corner 9 and filled with e0.t_2.c;
                    // it is the only child of the track.
                    t.n_2.a(androidx.compose.foundation.a_2.b(H3.i_2.h(androidx.compose.foundation.layout.a_2.s(modifier, 18), y.e_2.a(9)), e0.t_2.c, rectangleShape3), composer3, 0);
                    // The first r(true) pairs with the toggle node and the second with the row
                    // node.
                    composer3.r(true);
                    composer3.r(true);
                    return unit;
                }
                // Reached only when the extended changed-flags check above fails.
                composer3.Q();
                return unit;
        }
    }
}
