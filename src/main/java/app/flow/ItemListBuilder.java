/*
 * Fills a lazy list scope with one entry per element of items, each composed by
 * ChannelItemContent2 with the shared title, click and focus callbacks and focus requester. Keys
 * come from a ListItemInvoker of kind 0 wrapping an ItemKeyProvider, and content types come from a
 * ContentTypeProvider, all over the same list.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemListBuilder implements Function1<Object, Object> {
    public final List items;
    public final String title;
    public final Function1<Object, Object> onItemClick;
    public final Function1<Object, Object> onFocus;
    public final focus.FocusRequester focusState;

    public ItemListBuilder(List items, String title, Function1<Object, Object> onItemClick, Function1<Object, Object> onFocus, focus.FocusRequester focusState) {
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onFocus = onFocus;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj) {
        lazylist.ListScope scope = (lazylist.ListScope) obj;
        p2p.ItemKeyProvider keyProvider = new p2p.ItemKeyProvider(7);
        List list = this.items;
        // The count, keys, types and content all index this one list, so an index past its end
        // makes ListItemInvoker throw.
        int size = list.size();
        ListItemInvoker keyLambda = new ListItemInvoker(keyProvider, list, 0);
        lists.ContentTypeProvider contentType = new lists.ContentTypeProvider(2, list);
        Function1<Object, Object> onFocus = this.onFocus;
        focus.FocusRequester focusRequester = this.focusState;
        String title = this.title;
        Function1<Object, Object> onItemClick = this.onItemClick;
        ChannelItemContent2 content = new ChannelItemContent2(list, title, onItemClick, onFocus, focusRequester);
        scope.items(size, keyLambda, contentType, new composition.CircuitBreakerConfig(-632812321, content, true));
        return kotlin.Unit.INSTANCE;
    }
}
