/*
 * Gives every item of one lazy list the same content type, its kind, so any item's layout can be
 * reused for any other item in that list.
 */
package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Lazy-list content type of the grid and list items (one kind a list: 6 and 7 the favourites
 * column and grid, 8 to 10 the home rails): the kind itself.
 */
public class ContentTypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Neither the index nor items is read: the type depends only on which list this is.
        return Integer.valueOf(this.kind);
    }
}
