/*
 * Builds the series detail layout through the composer: a full-size row holding an info column
 * (section title, series title, status chips, synopsis or placeholder, favorite and back chips)
 * and an episodes column that shows one of three states: loading, no seasons, or season tabs over
 * an episode list. Each node starts with the same Z, m-or-i0, X sequence and is paired with a
 * later r(true), nested like the layout. Tab and list content objects are reused from the composer
 * unless an input they read has changed. The episode id passed to the list is first checked
 * against the selected season.
 */
package app.effects;

import androidx.compose.foundation.layout.FillElement;

import app.core.SuspendContinuation;
import app.outline.ComposerUtils;
import app.p2p.CallbackDispatcher;
import app.theme.Theme;
import app.util.MathUtils;

import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.Season;
import com.cyvilix.tv.data.model.SeriesItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SeriesDetailContent implements Function3<Object, Object, Object, Object> {
    public final SeriesItem series;
    public final boolean loading;
    /**
     * Raw list of Season; its size drives the count chip, and an empty list selects the
     * no-episodes branch.
     */
    public final List seasons;
    public final boolean isFavorite;
    public final Function0<Object> onFavoriteClick;
    public final Function0<Object> onBackClick;
    public final L.h0_2 selectedSeasonIndex;
    public final boolean expanded;
    public final L.h0_2 selectedEpisodeIndex;
    public final Function1<Object, Object> onEpisodeSelected;
    public final L.c0_2 selectedEpisodeId;
    public final Function1<Object, Object> onSeasonSelected;

    /**
     * Takes twelve arguments in field order; swapping the two L.h0_2 or the two Function1
     * arguments still compiles but exchanges their roles.
     */
    public SeriesDetailContent(SeriesItem series, boolean loading, List seasons, boolean isFavorite, Function0<Object> onFavoriteClick, Function0<Object> onBackClick, L.h0_2 selectedSeasonIndex, boolean expanded, L.h0_2 selectedEpisodeIndex, Function1<Object, Object> onEpisodeSelected, L.c0_2 selectedEpisodeId, Function1<Object, Object> onSeasonSelected) {
        this.series = series;
        this.loading = loading;
        this.seasons = seasons;
        this.isFavorite = isFavorite;
        this.onFavoriteClick = onFavoriteClick;
        this.onBackClick = onBackClick;
        this.selectedSeasonIndex = selectedSeasonIndex;
        this.expanded = expanded;
        this.selectedEpisodeIndex = selectedEpisodeIndex;
        this.onEpisodeSelected = onEpisodeSelected;
        this.selectedEpisodeId = selectedEpisodeId;
        this.onSeasonSelected = onSeasonSelected;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped: scope must be a t.r, composer an L.q_2 and the third
        // any Number, or the cast throws ClassCastException.
        t.r scope = (t.r) obj;
        L.q_2 composer = (L.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DetailBackdrop");
        // When changed masked with 17 equals 16 and composer.B() is true, the whole body is
        // replaced by composer.Q(); changed 16 with B() true skips, while changed 17 never does.
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            SeriesItem seriesItem = this.series;
            List list = this.seasons;
            boolean loading = this.loading;
            L.h0_2 seasonIndex = this.selectedSeasonIndex;
            X.l_2 modifier = X.l_2.b;
            // fillMaxSize is reused as the modifier of whichever box the episodes column shows.
            FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
            X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, DetailComposables.DefaultGap);
            t.a_2 horizontalArrangement = t.i_2.a;
            X.f_2 verticalAlignment = X.b_2.j;
            t.L_2 rowPolicy = t.K_2.a(horizontalArrangement, verticalAlignment, composer, 0);
            // The key hash is read from composer.P before the node starts, and later compared with
            // composer.L() to decide whether setKeyHash runs.
            int rowKeyHash = composer.P;
            L.o0_2 rowLocals = composer.n();
            X.o_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            w0.g_2.m0.getClass();
            w0.k_2 nodeFactory = w0.f_2.b;
            L.e_2 applier = composer.a;
            // applier is typed L.e_2, so this instanceof test fails only when composer.a is null;
            // then L.d_2.J() runs and throw null raises a NullPointerException. The flag is reused
            // for the info and chip rows, while later nodes repeat the test inline.
            boolean hasApplier = applier instanceof L.e_2;
            if (!hasApplier) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            // composer.O chooses between m(nodeFactory) and i0(); the same choice repeats for
            // every node below.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            w0.e_2 setMeasurePolicy = w0.f_2.e;
            // The measure policy, locals, key hash and modifier setters run in this order for each
            // node; the key hash step is skipped when composer.O is false and composer.L() already
            // equals the hash.
            L.d_2.X(composer, setMeasurePolicy, rowPolicy);
            w0.e_2 setLocals = w0.f_2.d;
            L.d_2.X(composer, setLocals, rowLocals);
            w0.e_2 setKeyHash = w0.f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                ComposerUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.e_2 setModifier = w0.f_2.c;
            L.d_2.X(composer, setModifier, rowMaterialized);
            // The info column is given 0.52 here and the episodes column 0.48 further down, adding
            // up to 1.0 across the row.
            X.o_2 infoModifier = androidx.compose.foundation.layout.a_2.q(t.M_2.a(0.52f), 0.0f, 36, 0.0f, 11);
            t.d_2 verticalArrangement = t.i_2.d;
            X.e_2 horizontalAlignment = X.b_2.m;
            t.w_2 infoPolicy = t.u_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            int infoKeyHash = composer.P;
            L.o0_2 infoLocals = composer.n();
            X.o_2 infoMaterialized = X.a_2.d(composer, infoModifier);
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
            L.d_2.X(composer, setMeasurePolicy, infoPolicy);
            L.d_2.X(composer, setLocals, infoLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(infoKeyHash))) {
                ComposerUtils.updateKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, infoMaterialized);
            // Section title, then a spacer of 10, then the series title taken from seriesItem.b.
            DetailComposables.SectionTitle("S\u00c9RIE", (runtime.Composer) composer, 6);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 10));
            I.d0_2.b(seriesItem.b, null, Theme.textPrimary, SuspendContinuation.sp(38), null, K0.k_2.g, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
            // sectionGap (14) also separates the season tabs from the episode list; chipSpacing
            // (8) is reused as the chip row gap, the gap under the synopsis heading and the tab
            // spacing.
            float sectionGap = 14;
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, sectionGap));
            float chipSpacing = 8;
            t.L_2 chipRowPolicy = t.K_2.a(new t.f_2(chipSpacing), verticalAlignment, composer, 6);
            int chipKeyHash = composer.P;
            L.o0_2 chipLocals = composer.n();
            X.o_2 chipMaterialized = X.a_2.d(composer, modifier);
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
            L.d_2.X(composer, setMeasurePolicy, chipRowPolicy);
            L.d_2.X(composer, setLocals, chipLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(chipKeyHash))) {
                ComposerUtils.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, chipMaterialized);
            // Each V(...) call below is matched by r(false) on every path, even when nothing is
            // emitted between them.
            composer.V(1618062434);
            String str = seriesItem.g;
            // The status chip needs seriesItem.g to be non-null, h4.k_2.S0 to return false, and
            // the text not to equal "null" in any case, so "NULL" is hidden too.
            if (str != null && !h4.k_2.S0(str) && !str.equalsIgnoreCase("null")) {
                DetailComposables.StatusText(str, false, (runtime.Composer) composer, 0, 2);
            }
            composer.r(false);
            // The rating is shown only when it parses (comma or dot decimal) to a positive number.
            String rating = seriesItem.e;
            if (rating != null) {
                // A null parse result counts as 0.0, so an unparseable value, "0" or a negative
                // value leaves rating null and the star chip is skipped. A positive value keeps
                // the original text, so "7,5" is shown as "7,5".
                Double ratingValue = h4.q_2.u0(h4.r.B0(rating, ',', '.'));
                if (!((ratingValue != null ? ratingValue.doubleValue() : 0.0d) > 0.0d)) {
                    rating = null;
                }
            } else {
                rating = null;
            }
            composer.V(1618069519);
            if (rating != null) {
                DetailComposables.StatusText("\u2605 ".concat(rating), true, (runtime.Composer) composer, 48, 0);
            }
            composer.r(false);
            composer.V(1618071719);
            // Plural s only above one: 1 season gives "1 temporada", 3 give "3 temporadas".
            if (!list.isEmpty()) {
                DetailComposables.StatusText(list.size() + " temporada" + (list.size() > 1 ? "s" : ""), false, (runtime.Composer) composer, 0, 2);
            }
            composer.r(false);
            // This r(true) pairs with the chip row's Z(); the info column stays open for the
            // synopsis and buttons.
            composer.r(true);
            String synopsis = seriesItem.f;
            // Same blank and "null" test as the status chip. A missing synopsis while loading runs
            // only the V/r(false) pair; a missing one after loading shows the INFORMACOES
            // placeholder; present text appears under SINOPSE.
            if (synopsis == null || h4.k_2.S0(synopsis) || synopsis.equalsIgnoreCase("null")) {
                if (loading) {
                    composer.V(-1284460480);
                } else {
                    composer.V(-1284803557);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 18));
                    I.d0_2.b("INFORMACOES", null, Theme.accent, SuspendContinuation.sp(11), null, K0.k_2.g, null, SuspendContinuation.sp(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, chipSpacing));
                    I.d0_2.b("Informacoes nao fornecidas pelo catalogo.", null, Theme.textSecondary, SuspendContinuation.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.r(false);
            } else {
                composer.V(-1285369741);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 18));
                I.d0_2.b("SINOPSE", null, Theme.accent, SuspendContinuation.sp(11), null, K0.k_2.g, null, SuspendContinuation.sp(2), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, chipSpacing));
                I.d0_2.b(synopsis, null, Theme.textSecondary, SuspendContinuation.sp(14), null, null, null, 0L, null, null, SuspendContinuation.sp(22), 2, false, 6, 0, null, null, composer, 3072, 3126, 119794);
                composer.r(false);
            }
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, 26));
            // Button row with 12 of spacing, built through the same node sequence as the rows
            // above.
            X.o_2 buttonRowModifier = androidx.compose.foundation.c_2.a(modifier);
            t.L_2 buttonRowPolicy = t.K_2.a(new t.f_2(12), verticalAlignment, composer, 6);
            int buttonKeyHash = composer.P;
            L.o0_2 buttonLocals = composer.n();
            X.o_2 buttonMaterialized = X.a_2.d(composer, buttonRowModifier);
            if (!(applier instanceof L.e_2)) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, setMeasurePolicy, buttonRowPolicy);
            L.d_2.X(composer, setLocals, buttonLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(buttonKeyHash))) {
                ComposerUtils.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, buttonMaterialized);
            boolean favorite = this.isFavorite;
            // isFavorite switches both label and colour: "REMOVER FAVORITO" on
            // e0.t_2.b(Theme.accent, 0.72f), otherwise "FAVORITAR" on Theme.surface.
            DetailComposables.TagChip(favorite ? "REMOVER FAVORITO" : "FAVORITAR", MathUtils.favoriteIcon(), favorite ? e0.t_2.b(Theme.accent, 0.72f) : Theme.surface, null, (Function0<Object>) this.onFavoriteClick, (runtime.Composer) composer, 0, 8);
            DetailComposables.TagChip("VOLTAR", H3.i_2.t(), Theme.surface, null, (Function0<Object>) this.onBackClick, (runtime.Composer) composer, 6, 8);
            // The first r(true) pairs with the button row and the second with the info column, so
            // the episodes column below sits beside the info column inside the outer row.
            composer.r(true);
            composer.r(true);
            X.o_2 episodesModifier = androidx.compose.foundation.layout.a_2.f(t.M_2.a(0.48f), 1.0f);
            t.w_2 episodesPolicy = t.u_2.a(t.i_2.c, horizontalAlignment, composer, 0);
            int episodesKeyHash = composer.P;
            L.o0_2 episodesLocals = composer.n();
            X.o_2 episodesMaterialized = X.a_2.d(composer, episodesModifier);
            if (!(applier instanceof L.e_2)) {
                L.d_2.J();
                throw null;
            }
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.X(composer, setMeasurePolicy, episodesPolicy);
            L.d_2.X(composer, setLocals, episodesLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(episodesKeyHash))) {
                ComposerUtils.updateKeyHash(episodesKeyHash, composer, episodesKeyHash, setKeyHash);
            }
            L.d_2.X(composer, setModifier, episodesMaterialized);
            X.g_2 boxAlignment = X.b_2.e;
            // Loading comes first: with loading true the box is shown even if seasons is
            // non-empty; only when loading is false does an empty list give the message and a
            // non-empty one the tabs and list.
            if (loading) {
                composer.V(-1011235064);
                u0.J_2 boxPolicy = t.n_2.e(boxAlignment, false);
                int boxKeyHash = composer.P;
                L.o0_2 boxLocals = composer.n();
                X.o_2 boxMaterialized = X.a_2.d(composer, fillMaxSize);
                if (!(applier instanceof L.e_2)) {
                    L.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.X(composer, setMeasurePolicy, boxPolicy);
                L.d_2.X(composer, setLocals, boxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(boxKeyHash))) {
                    ComposerUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.X(composer, setModifier, boxMaterialized);
                // r(true) pairs with the box's Z() and r(false) with the V above it.
                I.O_2.a(null, Theme.accent, 0.0f, 0L, 0, composer, 0, 29);
                composer.r(true);
                composer.r(false);
            } else if (list.isEmpty()) {
                composer.V(-1011229398);
                u0.J_2 boxPolicy = t.n_2.e(boxAlignment, false);
                int boxKeyHash = composer.P;
                L.o0_2 boxLocals = composer.n();
                X.o_2 boxMaterialized = X.a_2.d(composer, fillMaxSize);
                if (!(applier instanceof L.e_2)) {
                    L.d_2.J();
                    throw null;
                }
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.X(composer, setMeasurePolicy, boxPolicy);
                L.d_2.X(composer, setLocals, boxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(boxKeyHash))) {
                    ComposerUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                L.d_2.X(composer, setModifier, boxMaterialized);
                I.d0_2.b("Sem epis\u00f3dios dispon\u00edveis", null, Theme.textSecondary, SuspendContinuation.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.r(true);
                composer.r(false);
            } else {
                composer.V(-1283045020);
                X.o_2 tabsModifier = androidx.compose.foundation.c_2.a(modifier);
                t.f_2 tabsSpacing = new t.f_2(chipSpacing);
                composer.V(-1011215243);
                // The single | runs both change checks every time instead of stopping at the first
                // true one; a new CallbackDispatcher is built when either returns true or
                // composer.L() returns L.m_2.a.
                boolean tabsInvalid = composer.i(list) | composer.g(seasonIndex);
                Object tabsValue = composer.L();
                L.W_2 emptySlot = L.m_2.a;
                if (tabsInvalid || tabsValue == emptySlot) {
                    tabsValue = new CallbackDispatcher(list, 3, seasonIndex);
                    // f0 receives the new object; otherwise the value from composer.L() is used as
                    // it is.
                    composer.f0(tabsValue);
                }
                Function1<Object, Object> tabsContent = (Function1<Object, Object>) tabsValue;
                composer.r(false);
                u.c_2.b(tabsModifier, null, null, false, tabsSpacing, null, null, false, tabsContent, composer, 24582, 238);
                t.b_2.b(composer, androidx.compose.foundation.layout.a_2.h(modifier, sectionGap));
                // The season is looked up by seasonIndex.g() in list; a null result, or a season
                // whose b is null, falls back to M3.v_2.a.
                Season season = (Season) M3.m_2.t0(seasonIndex.g(), list);
                List episodes;
                if (season == null || (episodes = season.b) == null) {
                    episodes = M3.v_2.a;
                }
                L.c0_2 episodeIdState = this.selectedEpisodeId;
                // Keep the selected episode if this season has it, otherwise fall back to the first one.
                String episodeId = (String) episodeIdState.getValue();
                // Scans for an episode whose a equals the stored id: a stored "e7" absent from the
                // current season clears episodeId, and an empty episodes list clears it as well.
                if (episodeId != null) {
                    boolean present = false;
                    if (!episodes.isEmpty()) {
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((Episode) iterator.next()).a, episodeId)) {
                                present = true;
                                break;
                            }
                        }
                    }
                    if (!present) {
                        episodeId = null;
                    }
                }
                if (episodeId == null) {
                    // If M3.m_2.s0 yields null, episodeId stays null and is still passed to the
                    // list.
                    Episode episode = (Episode) M3.m_2.s0(episodes);
                    episodeId = episode != null ? episode.a : null;
                }
                X.o_2 listModifier = androidx.compose.foundation.c_2.a(t.x_2.a(modifier, 1.0f));
                t.f_2 listSpacing = new t.f_2(6);
                composer.V(-1011137901);
                // Seven checks, all run because of |; the derived episodeId is among them, so a
                // season switch that changes the fallback id also builds a new SpeedTestList.
                boolean listInvalid = composer.i(episodes) | composer.h(this.expanded) | composer.g(episodeId) | composer.g(this.selectedEpisodeIndex) | composer.g(this.onEpisodeSelected) | composer.g(episodeIdState) | composer.g(this.onSeasonSelected);
                Object listValue = composer.L();
                if (listInvalid || listValue == emptySlot) {
                    // Both the resolved episodeId and the raw selectedEpisodeId state are passed,
                    // so the list gets the fallback choice as well as the stored value.
                    listValue = new SpeedTestList(episodes, this.expanded, episodeId, (Function1<Object, Object>) this.onEpisodeSelected, (runtime.ValueState) episodeIdState, (Function1<Object, Object>) this.onSeasonSelected, (runtime.StateHolder) this.selectedEpisodeIndex);
                    composer.f0(listValue);
                }
                Function1<Object, Object> listContent = (Function1<Object, Object>) listValue;
                composer.r(false);
                u.c_2.a(listModifier, null, null, false, listSpacing, null, null, false, listContent, composer, 24576, 238);
                composer.r(false);
            }
            // The first r(true) pairs with the episodes column and the second with the outer row.
            composer.r(true);
            composer.r(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
