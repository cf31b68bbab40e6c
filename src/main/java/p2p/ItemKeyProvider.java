/*
 * Keys a channel row by its id, so a row's state follows its channel when the list reorders.
 */
package p2p;

import com.cyvilix.tv.data.model.Channel;
import kotlin.jvm.functions.Function1;

/** Lazy-list key of a channel row: the channel's id. */
public final class ItemKeyProvider implements Function1<Object, Object> {
    public final int kind;

    public ItemKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Any item that is not a Channel throws ClassCastException.
        return ((Channel) item).id;
    }
}
