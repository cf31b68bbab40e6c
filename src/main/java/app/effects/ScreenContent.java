/*
 * Bundles four composable bodies in one three-argument function object and picks one by kind. The
 * three untyped fields mean something different in each body. Kind 0 draws the browse grid from a
 * HomeUiState, kind 1 draws a hero banner or a placeholder for one VodItem, kind 2 draws the
 * playback settings rows, and any other kind draws the slot that matches a state read from the box
 * scope. Handlers are remembered in the composer and rebuilt only when an object they capture
 * changes.
 */
package app.effects;

import app.browse.BrowseGridKt;
import app.flow.SelectCallback;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.login.LoginScreenHandler;
import app.cache.disk.PlaybackPreferences;
import com.cyvilix.tv.data.model.VodItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke. 0, 1 and 2 have their own cases, and every other value goes to
     * the default branch.
     */
    public final int kind;
    public final Object item;
    public final Object options;
    public final Object handler;

    /**
     * Always gives kind 1: vod becomes item, labels becomes options and viewModel becomes handler,
     * which is the layout the kind 1 body casts to.
     */
    public ScreenContent(VodItem vod, Map labels, HomeViewModel viewModel) {
        kind = 1;
        this.item = vod;
        this.options = labels;
        this.handler = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                m.k_2 content = (m.k_2) obj;
                L.q_2 composer = (L.q_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(content, "$this$AnimatedVisibility");
                HomeUiState state = (HomeUiState) this.item;
                List items = state.items;
                // The grid gets items plus the size of loadedItems as its count, not items.size().
                int count = state.loadedItems.size();
                composer.V(-600859265);
                HomeViewModel viewModel = (HomeViewModel) this.handler;
                boolean changedModel = composer.i(viewModel);
                Function1<Object, Object> callback = (Function1<Object, Object>) this.options;
                // The checks are joined with | instead of || so both always run. Each one uses its
                // own composer slot, and short-circuiting would put later slots out of step.
                boolean invalid$iv = changedModel | composer.g(callback);
                Object it$iv = composer.L();
                L.W_2 empty = L.m_2.a;
                // The stored handler is rebuilt when viewModel or callback changed, or when the
                // slot still holds the empty marker L.m_2.a on first composition. Otherwise the
                // instance stored by f0 is reused.
                if (invalid$iv || it$iv == empty) {
                    it$iv = new LoginScreenHandler(5, viewModel, callback, false);
                    composer.f0(it$iv);
                }
                Function1<Object, Object> onSelect = (Function1<Object, Object>) it$iv;
                composer.r(false);
                composer.V(-600855151);
                boolean invalid$iv2 = composer.g(callback);
                Object it$iv2 = composer.L();
                if (invalid$iv2 || it$iv2 == empty) {
                    // This handler captures only callback, so a new viewModel alone does not
                    // rebuild it.
                    it$iv2 = new SelectCallback(4, callback);
                    composer.f0(it$iv2);
                }
                Function0<Object> action = (Function0<Object>) it$iv2;
                composer.r(false);
                BrowseGridKt.BrowseGrid(items, count, state.selection, onSelect, action, null, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                u.d_2 itemScope = (u.d_2) obj;
                L.q_2 composer2 = (L.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    VodItem vod = (VodItem) this.item;
                    if (vod != null) {
                        composer2.V(1115675265);
                        String plot = vod.plot;
                        // Only a null plot falls back to the promotional line; an empty string is
                        // passed through unchanged.
                        String s = plot == null ? "O filme mais assistido no Nimbus." : plot;
                        // label is null when labels has no entry for vod.id, and that null is
                        // passed to HeroBanner as it is.
                        String label = (String) ((Map) this.options).get(vod.id);
                        composer2.V(1115700795);
                        HomeViewModel viewModel = (HomeViewModel) this.handler;
                        // The click handler captures both viewModel and vod, so a change in either
                        // rebuilds it.
                        boolean invalid$iv3 = composer2.i(viewModel) | composer2.g(vod);
                        Object it$iv3 = composer2.L();
                        if (invalid$iv3 || it$iv3 == L.m_2.a) {
                            it$iv3 = new VodActionLambda(viewModel, vod, 2);
                            composer2.f0(it$iv3);
                        }
                        Function0<Object> onClick = (Function0<Object>) it$iv3;
                        composer2.r(false);
                        String rating = vod.rating;
                        int duration = vod.duration;
                        HomeComposablesKt.HeroBanner(vod.title, s, vod.posterUrl, vod.year, vod.director, vod.cast, vod.country, vod.backdropUrl, vod.trailerUrl, vod.genre, rating, duration, label, onClick, composer2, 6, 0);
                    } else {
                        // With no vod, a placeholder in a fixed colour is drawn in the banner's
                        // place under its own group key.
                        composer2.V(1115702375);
                        t.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.g(X.l_2.b, 1.0F), 430), e0.o_2.d(0xFF050505L), e0.o_2.a_3), composer2, 6);
                    }
                    // Closes whichever of the two groups the branch above opened.
                    composer2.r(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                t.x_2 section = (t.x_2) obj;
                L.q_2 composer3 = (L.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(section, "$this$SettingsSection");
                if ((flags & 0x11) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    // In case 2, item holds the PlaybackPreferences, options holds the dialog
                    // state and handler holds the view model.
                    PlaybackPreferences prefs = (PlaybackPreferences) this.item;
                    String player = prefs.player;
                    composer3.V(-47585594);
                    boolean changedPrefs = composer3.g(prefs);
                    HomeViewModel viewModel = (HomeViewModel) this.handler;
                    boolean invalid$iv = changedPrefs | composer3.i(viewModel);
                    Object it$iv = composer3.L();
                    L.W_2 empty = L.m_2.a;
                    L.c0_2 dialogState = (L.c0_2) this.options;
                    if (invalid$iv || it$iv == empty) {
                        // The four row handlers differ only in the last argument, 1 to 4 in row
                        // order. All of them capture prefs, viewModel and dialogState, so a change
                        // in prefs or viewModel rebuilds each one.
                        it$iv = new SettingsItemsFactory(prefs, viewModel, dialogState, 1);
                        composer3.f0(it$iv);
                    }
                    Function0<Object> onPlayer = (Function0<Object>) it$iv;
                    composer3.r(false);
                    android.support.v4.media.session.b_2.j("Player padrao", player, null, onPlayer, composer3, 6, 4);
                    composer3.V(-47575665);
                    boolean invalid$iv2 = composer3.g(prefs) | composer3.i(viewModel);
                    Object it$iv2 = composer3.L();
                    if (invalid$iv2 || it$iv2 == empty) {
                        it$iv2 = new SettingsItemsFactory(prefs, viewModel, dialogState, 2);
                        composer3.f0(it$iv2);
                    }
                    Function0<Object> onQuality = (Function0<Object>) it$iv2;
                    composer3.r(false);
                    android.support.v4.media.session.b_2.j("Qualidade preferida", prefs.quality, null, onQuality, composer3, 6, 4);
                    composer3.V(-47563530);
                    boolean invalid$iv3 = composer3.g(prefs) | composer3.i(viewModel);
                    Object it$iv3 = composer3.L();
                    if (invalid$iv3 || it$iv3 == empty) {
                        it$iv3 = new SettingsItemsFactory(prefs, viewModel, dialogState, 3);
                        composer3.f0(it$iv3);
                    }
                    Function0<Object> onStreamType = (Function0<Object>) it$iv3;
                    composer3.r(false);
                    android.support.v4.media.session.b_2.j("Tipo de stream", prefs.streamType, null, onStreamType, composer3, 6, 4);
                    // bufferSeconds is shown with an "s" suffix, so 10 becomes "10s".
                    String buffer = prefs.bufferSeconds + "s";
                    composer3.V(-47550655);
                    boolean invalid$iv4 = composer3.g(prefs) | composer3.i(viewModel);
                    Object it$iv4 = composer3.L();
                    if (invalid$iv4 || it$iv4 == empty) {
                        it$iv4 = new SettingsItemsFactory(prefs, viewModel, dialogState, 4);
                        composer3.f0(it$iv4);
                    }
                    Function0<Object> onBuffer = (Function0<Object>) it$iv4;
                    composer3.r(false);
                    android.support.v4.media.session.b_2.j("Buffer (segundos)", buffer, null, onBuffer, composer3, 6, 4);
                    composer3.V(-47530593);
                    // The fallback toggle's handler is a Function1 that depends only on viewModel,
                    // so a change in prefs does not rebuild it.
                    boolean invalid$iv5 = composer3.i(viewModel);
                    Object it$iv5 = composer3.L();
                    if (invalid$iv5 || it$iv5 == empty) {
                        it$iv5 = new FilterSelectionHandler(viewModel, 3);
                        composer3.f0(it$iv5);
                    }
                    Function1<Object, Object> onFallback = (Function1<Object, Object>) it$iv5;
                    composer3.r(false);
                    android.support.v4.media.session.b_2.k("Fallback automatico MPV", "H.265/4K sem suporte", prefs.fallbackMpv, onFallback, composer3, 54);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                R2.A_2 boxScope = (R2.A_2) obj;
                L.q_2 composer4 = (L.q_2) obj2;
                int otherFlags = ((Number) obj3).intValue();
                // When the caller sent no change bits for boxScope (all of 14 clear), they are
                // worked out here: 4 if the composer reports boxScope changed, 2 if not.
                if ((otherFlags & 14) == 0) {
                    otherFlags |= composer4.g(boxScope) ? 4 : 2;
                }
                // An unchanged boxScope adds 2, so with 16 set and the other masked bits clear the
                // result is 18, and B() then lets Q() skip. A changed boxScope adds 4 instead and
                // forces the body to run.
                if ((otherFlags & 91) == 18 && composer4.B()) {
                    composer4.Q();
                } else {
                    // The state is read from boxScope.b.q on every run, so the branch follows
                    // whatever that value holds at this composition.
                    R2.h_2 state = (R2.h_2) boxScope.b.q.getValue();
                    boolean loading = state instanceof R2.f_2;
                    // Stays 1 when no slot for the current state was given, so the default content is drawn.
                    int useDefault = 1;
                    Y3.g_2 slot;
                    // R2.f_2 uses the slot in item, R2.g_2 uses the one in handler and R2.e_2 uses
                    // the one in options. R2.d_2 has no slot and always gets the default content.
                    if (loading) {
                        composer4.W(1739512213);
                        slot = (Y3.g_2) this.item;
                        if (slot != null) {
                            slot.f(boxScope, state, composer4, otherFlags & 14 | 64);
                            useDefault = 0;
                        }
                    } else if (state instanceof R2.g_2) {
                        composer4.W(1739605461);
                        slot = (Y3.g_2) this.handler;
                        if (slot != null) {
                            slot.f(boxScope, state, composer4, otherFlags & 14 | 64);
                            useDefault = 0;
                        }
                    } else if (!(state instanceof R2.e_2)) {
                        if (!(state instanceof R2.d_2)) {
                            // Any other state type closes its group first and then throws
                            // NoWhenBranchMatchedException.
                            composer4.W(-82435959);
                            composer4.r(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer4.W(1739782316);
                    } else {
                        composer4.W(1739696601);
                        slot = (Y3.g_2) this.options;
                        if (slot != null) {
                            slot.f(boxScope, state, composer4, otherFlags & 14 | 64);
                            useDefault = 0;
                        }
                    }
                    // Closes the group opened by whichever W(...) call ran above.
                    composer4.r(false);
                    if (useDefault != 0) {
                        // R2.r.e draws the default content and receives only the boxScope change
                        // bits.
                        R2.r.e(boxScope, null, null, null, null, null, 0.0F, null, false, composer4, otherFlags & 14);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is item, handler, options, kind, which differs from the field order.
     * Callers must pass the objects that the chosen kind's casts expect.
     */
    public ScreenContent(Object item, Object handler, Object options, int kind) {
        this.kind = kind;
        this.item = item;
        this.handler = handler;
        this.options = options;
    }
}
