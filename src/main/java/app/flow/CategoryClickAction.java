/*
 * Zero-argument click handler that reports a category's id to a selection callback.
 * CategoryItemContent builds it with kind 0 and remembers it per category, so each row's onClick
 * sends category.id to onSelect and returns Unit.
 */
package app.flow;

import com.cyvilix.tv.data.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickAction implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> onSelect;
    public final Category category;

    public CategoryClickAction(Function1<Object, Object> onSelect, Category category, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Every branch runs the same call, so the kind value never changes the result; a null id
        // is passed on to onSelect as it is.
        switch (kind) {
            case 0: {
                String categoryId = category.id;
                onSelect.invoke(categoryId);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String categoryId = category.id;
                onSelect.invoke(categoryId);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String categoryId = category.id;
                onSelect.invoke(categoryId);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
