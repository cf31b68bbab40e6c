/*
 * Adapts a per-item function into an index-based one: given an index, it fetches that element from
 * items and returns whatever onItem returns for it. ItemListBuilder uses it with kind 0 to turn an
 * ItemKeyProvider into the key lookup the lazy list takes.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemInvoker extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> onItem;
    public final List items;

    public ListItemInvoker(Function1<Object, Object> onItem, List items, int kind) {
        // Arity 1 matches the single index argument.
        super(1);
        this.kind = kind;
        this.onItem = onItem;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int kind = this.kind;
        int index = ((Number) indexArg).intValue();
        // All branches run identical code, so kind has no effect on the result. Example: index 2
        // over [a, b, c] returns onItem(c).
        switch (kind) {
            case 0: {
                // The index must lie in 0..items.size()-1, or List.get throws
                // IndexOutOfBoundsException; an argument that is not a Number already fails the
                // cast above.
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 1: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 2: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 3: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 4: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 5: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 6: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 7: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 8: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 9: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            case 10: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
            default: {
                Object item = items.get(index);
                return onItem.invoke(item);
            }
        }
    }
}
