/*
 * Draws the detail panel for one VodItem as a composable lambda that takes a backdrop scope, a
 * composer and change flags. It opens an outer row holding a column followed by the poster. The
 * column is filled top to bottom: the "FILME" label, the item title, a chip row for genre, rating
 * and duration, a synopsis block chosen by loading state and plot, and a row of three action
 * chips. All fields are final and set once in the constructor, so a change in item, loading or
 * favourite state needs a new instance.
 */
package app.effects;

import app.theme.Theme;
import com.cyvilix.tv.data.model.VodItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DetailContent implements Function3<Object, Object, Object, Object> {
    public final VodItem item;
    public final boolean loading;
    /**
     * Holds the requester passed in as detailFirstFocusRequester. It is attached only to the
     * ASSISTIR chip's modifier.
     */
    public final c0.p_2 retry;
    public final Function0<Object> onWatch;
    /**
     * Set from inWatchLater. It selects both the label and the background of the favourite chip.
     */
    public final boolean isFavorite;
    /**
     * Set from onWatchLater and run by the favourite chip, whichever label that chip shows.
     */
    public final Function0<Object> onFavorite;
    public final Function0<Object> onBack;

    public DetailContent(
            VodItem item,
            boolean loading,
            c0.p_2 detailFirstFocusRequester,
            Function0<Object> onWatch,
            boolean inWatchLater,
            Function0<Object> onWatchLater,
            Function0<Object> onBack) {
        this.item = item;
        this.loading = loading;
        this.retry = detailFirstFocusRequester;
        this.onWatch = onWatch;
        this.isFavorite = inWatchLater;
        this.onFavorite = onWatchLater;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.r scope = (t.r) obj;
        L.q_2 composer = (L.q_2) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DetailBackdrop");
        // When the flags have 16 set and 1 clear and composer.B() is true, Q() skips the whole
        // body and keeps what was drawn last time.
        if ((i & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            X.l_2 base = X.l_2.b;
            float gap = DetailComposables.DefaultGap;
            X.o_2 padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.c, gap);
            X.f_2 topStart = X.b_2.k;
            // The outer row starts at topStart and is the parent of both the text column and the
            // poster drawn at the end.
            t.L_2 outerRow = t.K_2.a(t.i_2.a, topStart, composer, 48);
            int outerHash = composer.P;
            L.o0_2 outerLocals = composer.n();
            X.o_2 outerModifier = X.a_2.d(composer, padded);
            w0.g_2.m0.getClass();
            w0.k_2 nodeFactory = w0.f_2.b;
            // Each of the four nodes below is opened the same way: this applier check, Z(),
            // create-or-reuse, then setters for measure policy, locals, key hash and modifier.
            // hasApplier is computed once and reused for all of them.
            boolean hasApplier = composer.a instanceof L.e_2;
            if (!hasApplier) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            // O is true while new content is being inserted, so a fresh node is built from
            // nodeFactory; otherwise i0() reuses the node already in place.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            L.d_2.X(composer, setMeasurePolicy, outerRow);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.X(composer, setLocals, outerLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            // The key hash is written only when inserting or when the stored value differs from
            // outerHash, so an unchanged node skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.L(), outerHash)) {
                k.o_2.m(outerHash, composer, outerHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.X(composer, setModifier, outerModifier);
            X.o_2 col = androidx.compose.foundation.layout.a_2.q(t.M_2.a(1.0F), 0.0F, 36, 0.0F, 11);
            t.w_2 column = t.u_2.a(t.i_2.c, X.b_2.m, composer, 0);
            int columnHash = composer.P;
            L.o0_2 columnLocals = composer.n();
            X.o_2 columnModifier = X.a_2.d(composer, col);
            if (!hasApplier) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, setMeasurePolicy, column);
            L.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                k.o_2.m(columnHash, composer, columnHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, columnModifier);
            // The label, title and chip row are emitted in this order, which is their
            // top-to-bottom order inside the column.
            DetailComposables.SectionTitle("FILME", (runtime.Composer) composer, 6);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 10));
            VodItem vod = this.item;
            String str = vod.title;
            long titleColor = Theme.textPrimary;
            long sp = J4.d_2.F(42);
            K0.k_2 bold = K0.k_2.g;
            // The title comes straight from vod.title with none of the null or "null" checks that
            // genre and plot get.
            I.d0_2.b(str, null, titleColor, sp, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 14));
            float spacing = 8;
            t.f_2 chipSpacing = new t.f_2(spacing);
            X.f_2 centerVertically = X.b_2.j;
            // chipRow uses 8 between chips with centerVertically alignment, and the r(true) after
            // the duration chip closes it.
            t.L_2 chipRow = t.K_2.a(chipSpacing, centerVertically, composer, 6);
            int chipHash = composer.P;
            L.o0_2 chipLocals = composer.n();
            X.o_2 chipModifier = X.a_2.d(composer, base);
            if (!hasApplier) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, setMeasurePolicy, chipRow);
            L.d_2.X(composer, setLocals, chipLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), chipHash)) {
                k.o_2.m(chipHash, composer, chipHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, chipModifier);
            // Each optional chip has its own V(...)/r(false) group, so a chip that appears or
            // disappears does not shift the groups that follow it.
            composer.V(-1523077904);
            String str2 = vod.genre;
            // A genre is shown only when it is non-null, not rejected by h4.k_2.S0, and not the
            // text "null" in any letter case, so "NULL" is hidden too.
            if (str2 != null && !h4.k_2.S0(str2) && !str2.equalsIgnoreCase("null")) {
                DetailComposables.StatusText(str2, false, (runtime.Composer) composer, 0, 2);
            }
            composer.r(false);
            // The rating chip is only shown for a positive numeric rating ("7,5" is read as 7.5).
            String str3 = vod.rating;
            if (str3 != null) {
                Double d4 = h4.q_2.u0(h4.r.B0(str3, ',', '.'));
                // A null parse result counts as 0.0 and hides the chip. The shown text keeps the
                // raw string, so "7,5" is displayed as "★ 7,5".
                if (!((d4 != null ? d4.doubleValue() : 0.0d) > 0.0d)) {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            composer.V(-1523071194);
            if (str3 != null) {
                DetailComposables.StatusText("\u2605 ".concat(str3), true, (runtime.Composer) composer, 48, 0);
            }
            composer.r(false);
            composer.V(-1523069019);
            int i3 = vod.duration;
            // duration is in seconds. 5400 gives hours 1 and minutes 30, so "1h 30min"; 2700 gives
            // "45min"; 3600 gives "1h 0min"; 1 to 59 gives "0min"; zero or a negative value shows
            // no chip.
            if (i3 > 0) {
                int hours = i3 / 3600;
                int minutes = (i3 % 3600) / 60;
                StringBuilder stringBuilder;
                if (hours > 0) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append(hours);
                    stringBuilder.append("h ");
                } else {
                    stringBuilder = new StringBuilder();
                }
                DetailComposables.StatusText(stringBuilder.append(minutes).append("min").toString(), false, (runtime.Composer) composer, 0, 2);
            }
            composer.r(false);
            // Closes chipRow, so the synopsis block below belongs to the column.
            composer.r(true);
            // While loading, the "SINOPSE" header is followed by the placeholder message even when
            // vod.plot already holds text.
            if (this.loading) {
                composer.V(757812817);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 18));
                I.d0_2.b("SINOPSE", null, Theme.accent, J4.d_2.F(11), null, bold, null, J4.d_2.F(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, spacing));
                I.d0_2.b("Buscando informa\u00e7\u00f5es do filme...", null, Theme.textSecondary, J4.d_2.F(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.r(false);
            } else {
                String str4 = vod.plot;
                // The plot gets the same null, S0 and "null" checks as the genre. Each of the
                // three synopsis branches uses its own group key, so switching between them
                // replaces the content instead of reusing another branch's slots.
                if (str4 != null && !h4.k_2.S0(str4) && !str4.equalsIgnoreCase("null")) {
                    composer.V(758233084);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 18));
                    I.d0_2.b("SINOPSE", null, Theme.accent, J4.d_2.F(11), null, bold, null, J4.d_2.F(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, spacing));
                    long l = Theme.textSecondary;
                    long sp2 = J4.d_2.F(14);
                    long sp3 = J4.d_2.F(22);
                    // Only the real plot gets the extra modifier built with 560 and the 22
                    // setting; the loading and missing-plot messages use plain defaults.
                    I.d0_2.b(str4, androidx.compose.foundation.layout.a_2.y(base, 0.0F, 560, 1), l, sp2, null, null, null, 0L, null, null, sp3, 2, false, 6, 0, null, null, composer, 3120, 3126, 119792);
                    composer.r(false);
                } else {
                    composer.V(758846605);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 18));
                    I.d0_2.b("SINOPSE", null, Theme.accent, J4.d_2.F(11), null, bold, null, J4.d_2.F(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, spacing));
                    I.d0_2.b("Sinopse nao fornecida pelo catalogo.", null, Theme.textSecondary, J4.d_2.F(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.r(false);
                }
            }
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(base, 26));
            X.o_2 row2 = androidx.compose.foundation.c_2.a(base);
            t.L_2 buttonRow = t.K_2.a(new t.f_2(12), centerVertically, composer, 6);
            int buttonHash = composer.P;
            L.o0_2 buttonLocals = composer.n();
            X.o_2 modifier3 = X.a_2.d(composer, row2);
            if (!hasApplier) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, setMeasurePolicy, buttonRow);
            L.d_2.X(composer, setLocals, buttonLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), buttonHash)) {
                k.o_2.m(buttonHash, composer, buttonHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, modifier3);
            k0.e_2 playIcon = J4.d_2.B();
            long l2 = Theme.accent;
            // ASSISTIR is the only chip given the retry requester, so a focus request made through
            // it targets this chip.
            DetailComposables.TagChip("ASSISTIR", playIcon, l2, androidx.compose.ui.focus.a_2.b(base, this.retry), (Function0<Object>) this.onWatch, (runtime.Composer) composer, 6, 0);
            boolean favorite = this.isFavorite;
            // isFavorite true gives "REMOVER FAVORITO" on Theme.accent passed through e0.t_2.b
            // with 0.72; false gives "FAVORITAR" on Theme.surface. Both labels run onFavorite.
            DetailComposables.TagChip(favorite ? "REMOVER FAVORITO" : "FAVORITAR", b4.a_2.A(), favorite ? e0.t_2.b(l2, 0.72F) : Theme.surface, null, (Function0<Object>) this.onFavorite, (runtime.Composer) composer, 0, 8);
            DetailComposables.TagChip("VOLTAR", H3.i_2.t(), Theme.surface, null, (Function0<Object>) this.onBack, (runtime.Composer) composer, 6, 8);
            // The first r(true) closes the action row and the second closes the column, so the
            // poster that follows sits beside the column inside the outer row.
            composer.r(true);
            composer.r(true);
            DetailComposables.PosterImage(vod.posterUrl, (runtime.Composer) composer, 0);
            // Closes the outer row opened at the top of the body.
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
