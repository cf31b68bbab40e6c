package p2p;

import com.cyvilix.tv.data.model.Category;

/** Lazy-list key of a live-TV category row (index, category): the category's id. */
public final class CategoryKeyProvider implements Y3.e_2 {
    public final int kind;

    public CategoryKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object index, Object item) {
        return ((Category) item).id;
    }
}
