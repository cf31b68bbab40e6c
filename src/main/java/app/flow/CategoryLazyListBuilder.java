/*
 * Fills a lazy list scope with the category column: one favorites entry followed by one entry per
 * element of items. Both kinds of entry share onSelect and the focus requester. The title is
 * passed to each of them as the selected id, so the favorites row is highlighted when title equals
 * "__favorites__", and a category row when its id equals title.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CategoryLazyListBuilder implements Function1<Object, Object> {
    public final List items;
    public final int selectedIndex;
    public final String title;
    public final Function1<Object, Object> onSelect;
    public final int focusIndex;
    public final focus.FocusRequester state;

    public CategoryLazyListBuilder(List items, int selectedIndex, String title, Function1<Object, Object> onSelect, int focusIndex, focus.FocusRequester state) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.onSelect = onSelect;
        this.focusIndex = focusIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        lazylist.ListScope scope = (lazylist.ListScope) obj;
        int i = this.selectedIndex;
        String title = this.title;
        Function1<Object, Object> onSelect = this.onSelect;
        int focusIndex = this.focusIndex;
        focus.FocusRequester state = this.state;

        FavoritesItem favorites = new FavoritesItem(i, title, onSelect, focusIndex, state);
        lazylist.ListScope.item(scope, new composition.CircuitBreakerConfig(669634199, favorites, true));
        // Keys come from a B.SwitchLambda over the list and a CategoryKeyProvider, and content
        // types come from a ContentTypeProvider. The key lookup, the type lookup and the row
        // content all read the same list instance whose size is passed to items.
        p2p.CategoryKeyProvider keyProvider = new p2p.CategoryKeyProvider(1);
        List list = this.items;
        int size = list.size();
        B.SwitchLambda keyLambda = new B.SwitchLambda(keyProvider, 3, list);
        lists.ContentTypeProvider contentType = new lists.ContentTypeProvider(1, list);
        CategoryItemContent itemContent = new CategoryItemContent(list, title, onSelect, focusIndex, state);
        scope.items(size, keyLambda, contentType, new composition.CircuitBreakerConfig(-1091073711, itemContent, true));
        return Unit.INSTANCE;
    }
}
