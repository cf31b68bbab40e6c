/*
 * Composes the fixed favorites entry at the top of the category list. Unless the composer can
 * skip, it marks the entry selected when title equals "__favorites__". It then remembers a
 * SelectCallback that reports that same key to onSelect and draws the entry through
 * RouteType.CategoryItem with the label FAVORITOS.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.TripleCallback;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composables;
import runtime.Composer;
import ui.Alignment;
import ui.Modifier;

public final class FavoritesItem implements TripleCallback {
    public final int index;
    public final String title;
    public final Function1<Object, Object> onSelect;
    /**
     * CategoryLazyListBuilder passes its focus index here; when it is 0, this entry receives the
     * focus modifier.
     */
    public final int changedBits;
    public final focus.FocusRequester state;

    public FavoritesItem(int index, String title, Function1<Object, Object> onSelect, int changedBits, focus.FocusRequester state) {
        this.index = index;
        this.title = title;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: reuse the previous output.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isFavorites = Intrinsics.areEqual(this.title, "__favorites__");
            composer.startReplaceGroup(-1581510757);
            Function1<Object, Object> onSelect = this.onSelect;
            // Only a changed onSelect rebuilds the SelectCallback, because the key it sends is
            // fixed.
            boolean changedSelect = composer.changed(onSelect);
            Object value = composer.rememberedValue();
            if (changedSelect || value == Composables.EMPTY) {
                value = new SelectCallback(0, onSelect);
                composer.updateRememberedValue(value);
            }
            Function0<Object> action = (Function0<Object>) value;
            composer.end(false);
            int changedBits = this.changedBits;
            Alignment alignment = Alignment.INSTANCE;
            Modifier modifier = changedBits == 0 ? androidx.compose.ui.focus.a_2.b(alignment, state) : alignment;
            // index goes in CategoryItem's count position, and the constant 6 is passed as its
            // change word.
            screens.RouteType.CategoryItem("FAVORITOS", this.index, isFavorites, action, modifier, composer, 6);
        }

        return kotlin.Unit.INSTANCE;
    }
}
