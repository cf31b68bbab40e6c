/*
 * One Function1 whose branch is picked by kind, with first, second and third cast differently in
 * each branch. The branches are a release-task factory, a keyboard action that hides the keyboard
 * and requests focus once, a column builder over a channel list, and a menu-selection handler on
 * the home view model. Pairing a kind with objects of other types fails with ClassCastException
 * when invoked.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyvilix.tv.data.model.Channel;

import java.util.ArrayList;
import java.util.List;

import app.flow.ListItemInvoker;
import ui.MenuOption;
import app.home.LoadEntriesJob;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.CatalogReloadCoroutine;
import app.effects.SeasonTabContent;
import x0.O0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MultiActionHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last argument here, unlike in CallbackDispatcher's constructors.
     */
    public MultiActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((L.J_2) obj, "$this$DisposableEffect");
                return new ReleaseTask((RoutePlan) first, (Function0<Object>) second, (ExoPlayer) third, 0);
            case 1: {
                Intrinsics.checkNotNullParameter((z.S_2) obj, "$this$KeyboardActions");
                c0.p_2 focusRequester = (c0.p_2) third;
                L.c0_2 pending = (L.c0_2) second;
                // The pending flag is cleared first, so a repeated action does nothing until
                // something sets it true again.
                if ((Boolean) pending.getValue()) {
                    pending.setValue(Boolean.FALSE);
                    O0_2 keyboard = (O0_2) first;
                    if (keyboard != null) {
                        ((x0.m0_2) keyboard).a();
                    }
                    try {
                        focusRequester.b();
                    } catch (Throwable th) {
                        a.a_2.T(th);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                u.h_2 scope = (u.h_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                KeySelector keySelector = new KeySelector(14);
                List channels = (List) first;
                int size = channels.size();
                ArrayList list;
                // first must be an ArrayList, not just any List, or this cast throws; the same
                // list backs the keys, the content types and the item content.
                ListItemInvoker keyInvoker = new ListItemInvoker(keySelector, list = (ArrayList) channels, 2);
                D.N_2 contentType = new D.N_2(5, list);
                SeasonTabContent itemContent = new SeasonTabContent(list, (Channel) second, (HomeViewModel) third);
                scope.l(size, keyInvoker, contentType, new T.a_2(-632812321, itemContent, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MenuOption option = (MenuOption) obj;
                Intrinsics.checkNotNullParameter(option, "item");
                ((L.c0_2) second).setValue(option);
                MenuOption panel = MenuOption.PANEL;
                L.c0_2 panelVisible = (L.c0_2) third;
                // Any option except PANEL hides the panel first; ordinal 2 then sets it visible
                // again.
                if (option != panel) {
                    panelVisible.setValue(Boolean.FALSE);
                }
                int ordinal = option.ordinal();
                HomeViewModel viewModel = (HomeViewModel) first;
                // Ordinal 0 reloads the catalog, ordinal 2 loads entries if needed and shows the
                // panel, and any other ordinal only stores the selection.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        // Load the entries only once, then show the panel.
                        if (!((HomeUiState) viewModel.uiState.getValue()).getChannelsReady()) {
                            j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null, new LoadEntriesJob(viewModel, null), 3);
                        }
                        panelVisible.setValue(Boolean.TRUE);
                    }
                } else {
                    viewModel.getClass();
                    j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null, new CatalogReloadCoroutine(viewModel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
