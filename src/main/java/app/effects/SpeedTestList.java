/*
 * Fills a lazy column with one item per element of items. It passes the count, a key lambda and a
 * type lambda built over the list, and a restartable content lambda. The content is an EpisodeCard
 * holding the same list plus every other field, so each item reads its own entry and shares the
 * selection state and callbacks.
 */
package app.effects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Lazy column content: emits one item per list entry, each rendered by EpisodeCard with the
 * shared state and callbacks.
 */
public final class SpeedTestList implements Function1<Object, Object> {

    public final List items;

    public final String label;

    public final boolean expanded;

    public final Function1<Object, Object> onAction;

    public final runtime.ValueState selectedState;

    public final Function1<Object, Object> onItemClick;

    public final runtime.StateHolder onRetry;

    public SpeedTestList(List list, boolean expandedValue, String labelValue, Function1<Object, Object> itemClick, runtime.ValueState selected, Function1<Object, Object> action, runtime.StateHolder retry) {
        this.items = list;
        this.expanded = expandedValue;
        this.label = labelValue;
        this.onItemClick = itemClick;
        this.selectedState = selected;
        this.onAction = action;
        this.onRetry = retry;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        lazylist.LazyItemsScope scope = (lazylist.LazyItemsScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        keying.KeyFunction keyFunction = new keying.KeyFunction(10);
        List list = this.items;
        // Size is read once per call; an empty list registers no items.
        int size = list.size();
        app.flow.ListItemInvoker keyLambda = new app.flow.ListItemInvoker(keyFunction, list, 1);
        indexing.IndexLambda typeLambda = new indexing.IndexLambda(4, list);
        Function1<Object, Object> action = this.onAction;
        runtime.StateHolder retry = this.onRetry;
        boolean isExpanded = this.expanded;
        String labelText = label;
        Function1<Object, Object> itemClick = this.onItemClick;
        runtime.ValueState selected = this.selectedState;
        // Arguments follow the same order as this class's own constructor.
        EpisodeCard content = new EpisodeCard(list, isExpanded, labelText, itemClick, selected, action, retry);
        // The key, type and content lambdas all read the same list instance captured here.
        scope.items(size, keyLambda, typeLambda, new lambdas.RestartableLambda(-632812321, content, true));
        return kotlin.Unit.INSTANCE;
    }
}
