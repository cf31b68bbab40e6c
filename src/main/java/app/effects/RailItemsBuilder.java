/*
 * Fills a rail's lazy list. When invoked with the ListScope, it passes list.size() to scope.items,
 * along with a ListItemInvoker, a ContentTypeLambda, and a ComposableBlock wrapping a
 * RailItemContent whose kind equals this builder's index. Index 0, index 1 and any other value
 * choose three setups that differ only in their numeric arguments.
 */
package app.effects;

import app.flow.ListItemInvoker;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.p2p.KeySelector;
import content.ContentTypeLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableBlock;
import lazy.ListScope;

import java.util.List;

public final class RailItemsBuilder implements Function1<Object, Object> {
    /**
     * Not a position in the list: it picks the rail setup and is passed on as the RailItemContent
     * kind.
     */
    public final int index;
    public final List items;
    public final HomeUiState navigator;
    public final HomeViewModel handler;

    public RailItemsBuilder(List list, HomeUiState homeUiState, HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.items = list;
        this.navigator = homeUiState;
        this.handler = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        List<RailItem> list = this.items;
        ListScope scope = (ListScope) obj;
        switch (i) {
            case 0:
                // Throws if the scope is null, before anything is registered.
                Intrinsics.checkNotNullParameter(scope, "$this$ContentRail");
                // The item count is read once per invoke. All three helpers capture the same list
                // instance, so its contents must stay consistent with that count.
                scope.items(list.size(), new ListItemInvoker(new KeySelector(18), list, 5), new ContentTypeLambda(8, list), new ComposableBlock(-632812321, new RailItemContent(list, this.navigator, this.handler, 0), true));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$ContentRail");
                scope.items(list.size(), new ListItemInvoker(new KeySelector(19), list, 6), new ContentTypeLambda(9, list), new ComposableBlock(-632812321, new RailItemContent(list, this.navigator, this.handler, 1), true));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$ContentRail");
                scope.items(list.size(), new ListItemInvoker(new KeySelector(20), list, 7), new ContentTypeLambda(10, list), new ComposableBlock(-632812321, new RailItemContent(list, this.navigator, this.handler, 2), true));
                return Unit.INSTANCE;
        }
    }
}
