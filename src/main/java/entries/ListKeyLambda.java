package entries;

import java.util.List;

/** items(list, key)'s key by index (kind 1): the key function applied to the item at the index. */
public final class ListKeyLambda implements functions.ComposeEffect {
    public final functions.ComposeEffect key;
    public final List items;
    public final int kind;

    public ListKeyLambda(functions.ComposeEffect key, List items, int kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
