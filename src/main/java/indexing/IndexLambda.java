package indexing;

import java.util.List;

/** items(list)'s content type by index (kind 4): the default, no type. */
public final class IndexLambda implements functions.ComposeEffect {
    public final int kind;
    public final List items;

    public IndexLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
