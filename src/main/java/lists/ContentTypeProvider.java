/*
 * Maps every index of a list to one content type, which is the kind given at construction.
 */
package lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Lazy-list content type of the row at an index: one type per list (kind 1 categories, 2 channels). */
public final class ContentTypeProvider implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ContentTypeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index is ignored: with kind 1, rows 0, 5 and 40 all answer 1, so any row of the list
        // may reuse another row's composition.
        return Integer.valueOf(this.kind);
    }
}
