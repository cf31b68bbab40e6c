package lists;

import java.util.List;

/** Lazy-list content type of the row at an index: one type per list (kind 1 categories, 2 channels). */
public final class ContentTypeProvider implements functions.ComposeEffect {
    public final int kind;
    public final List items;

    public ContentTypeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return Integer.valueOf(this.kind);
    }
}
