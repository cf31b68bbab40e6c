/*
 * Keys a category row by its id alone, whatever its position in the list.
 */
package p2p;

import com.cyvilix.tv.data.model.Category;
import kotlin.jvm.functions.Function2;

/** Lazy-list key of a live-TV category row (index, category): the category's id. */
public final class CategoryKeyProvider implements Function2<Object, Object, Object> {
    public final int kind;

    public CategoryKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // The key ignores the index, so a category with id 10 keys as 10 at index 0 or 3; a
        // non-Category item throws ClassCastException.
        return ((Category) item).id;
    }
}
