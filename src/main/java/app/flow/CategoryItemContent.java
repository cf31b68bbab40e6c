/*
 * Composes one category row inside a lazy list slot, taking the item scope, index, composer and
 * change flags as four untyped arguments. Unless the change bits let the composer skip, it reads
 * the category at that index and marks it selected when its id equals selectedId. It then
 * remembers a CategoryClickAction for that category and passes title, count, selection, handler
 * and modifier to RouteType.CategoryItem.
 */
package app.flow;

import com.cyvilix.tv.data.model.Category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.QuadCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import lazylist.ItemScope;
import runtime.Composables;
import runtime.Composer;
import ui.Alignment;
import ui.Modifier;

import java.util.List;

public final class CategoryItemContent extends Lambda<Object> implements QuadCallback {
    public final List categories;
    public final String selectedId;
    public final Function1<Object, Object> onSelect;
    public final int selectedIndex;
    public final focus.FocusRequester focusModifier;

    public CategoryItemContent(List categories, String selectedId, Function1<Object, Object> onSelect, int selectedIndex, focus.FocusRequester focusModifier) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.categories = categories;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.focusModifier = focusModifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int scopeBits;

        // Record whether the scope (0x6) and the index (0x30) changed since the last composition.
        if ((changed & 6) == 0) {
            scopeBits = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            scopeBits = changed;
        }

        int bits;

        if ((changed & 0x30) == 0) {
            bits = scopeBits | (composer.changed(index) ? 32 : 16);
        } else {
            bits = scopeBits;
        }

        // Example: changed 0x80 with both composer.changed calls false gives 0x82, then 0x92, so
        // the row is skipped when the composer allows it; changed 0 gives 0x12 and the row is
        // composed.
        if ((bits & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Category category = (Category) this.categories.get(index);
            composer.startReplaceGroup(-1781819751);
            String categoryTitle = category.name;
            String selectedId = this.selectedId;
            boolean isSelected = Intrinsics.areEqual(category.id, selectedId);
            composer.startReplaceGroup(-1581493454);
            Function1<Object, Object> onSelect = this.onSelect;
            // The handler is rebuilt when either the callback or the category differs from the
            // last composition; otherwise the remembered instance is reused.
            boolean changedSelect = composer.changed(onSelect) | composer.changed(category);
            Object value = composer.rememberedValue();

            if (changedSelect || value == Composables.EMPTY) {
                value = new CategoryClickAction(onSelect, category, 0);
                composer.updateRememberedValue(value);
            }

            Function0<Object> onClick = (Function0<Object>) value;
            composer.end(false);
            // The index becomes one-based because the favorites entry is placed before the
            // categories, so category 0 gets the focus modifier when selectedIndex is 1.
            index++;
            Alignment alignment = Alignment.INSTANCE;
            Modifier modifier = selectedIndex == index ? androidx.compose.ui.focus.a_2.b(alignment, focusModifier) : alignment;
            screens.RouteType.CategoryItem(categoryTitle, category.count, isSelected, onClick, modifier, composer, 0);
            composer.end(false);
        }

        return kotlin.Unit.INSTANCE;
    }
}
