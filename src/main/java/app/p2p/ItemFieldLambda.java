/*
 * Keys favourite posters by id, so the lazy grid and column keep each item's state when the list
 * changes.
 */
package app.p2p;

import app.effects.FavoritePosterData;
import kotlin.jvm.functions.Function1;

/** Lazy-list key of a favourite poster (kinds 15 and 17, the grid and the column): the item's id. */
public final class ItemFieldLambda implements Function1<Object, Object> {
    public final int kind;

    public ItemFieldLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Anything other than a FavoritePosterData makes the cast throw.
        return ((FavoritePosterData) item).id;
    }
}
