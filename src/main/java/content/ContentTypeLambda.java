package content;

import java.util.List;

/** Lazy-list content type of a home rail's cards (kinds 8 to 10, one a rail): one type per rail. */
public final class ContentTypeLambda implements functions.ComposeEffect {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return Integer.valueOf(this.kind);
    }
}
