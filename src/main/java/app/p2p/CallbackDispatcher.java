/*
 * Routes one Function1 call to one of six callbacks, chosen by kind. Each branch casts payload and
 * target to its own types: a disposable effect that hands payload to target, two focus-state
 * handlers, a row builder over an episode list, an episode click on the home view model, a text
 * update on the home UI state, and a picker selection. Which objects payload and target must be
 * depends on kind, so pairing a kind with objects of other types fails with ClassCastException
 * when invoked.
 */
package app.p2p;

import com.cyvilix.tv.data.model.Episode;
import com.cyvilix.tv.data.model.SeriesItem;

import java.util.List;

import app.flow.FocusScrollState;
import app.home.EpisodeProgressCoroutine;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.effects.PickerSpec;
import app.effects.SeasonTabContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; every value other than 0 to 5 falls into the picker branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Takes the payload before the target; the second constructor puts the target first and the
     * kind between them, so callers must match argument order to the constructor they use.
     */
    public CallbackDispatcher(int kind, Object obj, Object obj2, boolean hasNext) {
        this.kind = kind;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((L.J_2) obj, "$this$DisposableEffect");
                // target may be null, in which case nothing is invoked but a fresh
                // EmptyDisposeHandle is still returned.
                Function1<Object, Object> src = (Function1<Object, Object>) this.target;
                if (src != null) {
                    src.invoke((Function0<Object>) this.payload);
                }
                return new EmptyDisposeHandle(0);
            }
            case 1: {
                c0.s_2 it = (c0.s_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Boolean p2 = it.a();
                ((L.c0_2) this.target).setValue(p2);
                // The value from a() is pushed to target first, so it is already set by the time
                // payload runs.
                if (it.b()) {
                    ((Function0<Object>) this.payload).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                c0.s_2 it2 = (c0.s_2) obj;
                Intrinsics.checkNotNullParameter(it2, "focusState");
                boolean touched = it2.a();
                ((FocusScrollState) this.target).focused.setValue(touched);
                if (it2.b()) {
                    Function0<Object> callback = (Function0<Object>) this.payload;
                    // Unlike kind 1, payload may be null here and is then skipped.
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                u.h_2 lbl = (u.h_2) obj;
                Intrinsics.checkNotNullParameter(lbl, "$this$LazyRow");
                List eps = (List) this.target;
                Intrinsics.checkNotNullParameter(eps, "<this>");
                // The index list runs from 0 up to eps.size() - 1, and its size, not eps.size(),
                // is the item count passed to l.
                List indices = M3.m_2.G0(new e4.d_2(0, eps.size() - 1, 1));
                int size = indices.size();
                D.N_2 contentType = new D.N_2(3, indices);
                SeasonTabContent binding = new SeasonTabContent(indices, (runtime.IntFlow) this.payload, eps);
                lbl.l(size, null, contentType, new T.a_2(-632812321, binding, true));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Episode ep = (Episode) obj;
                Intrinsics.checkNotNullParameter(ep, "ep");
                HomeViewModel viewModel = (HomeViewModel) this.target;
                viewModel.getClass();
                SeriesItem seriesItem = (SeriesItem) this.payload;
                Intrinsics.checkNotNullParameter(seriesItem, "series");
                // The series is selected synchronously before the coroutine is created and
                // launched, so the selection is applied before any of the coroutine's work starts.
                viewModel.selectSeries(seriesItem);
                j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null,
                        new EpisodeProgressCoroutine(viewModel, ep, seriesItem, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                m4.U_2 state = ((HomeViewModel) this.payload).uiState;
                // Reads the current state and writes back a copy whose arguments include the
                // incoming string; target is then called with false only after this write.
                state.k(null,
                        HomeUiState.copy((HomeUiState) state.getValue(), false, false, false, null, 0.0F,
                        null, false, null, null, null, null, null, false, null, null, it3, null, false, "", null, null,
                        null, null, null, false, false, null, null, null, null, null, false, null, null, null, false,
                        null, false, null, null, false, null, null, null, null, null, false, -294913, 2097151));
                Boolean value = Boolean.FALSE;
                ((Function1<Object, Object>) this.target).invoke(value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "value");
                ((PickerSpec) this.target).onSelect.invoke(it4);
                ((L.c0_2) this.payload).setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public CallbackDispatcher(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }
}
