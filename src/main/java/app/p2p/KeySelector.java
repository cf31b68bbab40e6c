/*
 * One class gives lazy-list keys for both channel tabs and home rail cards, and kind picks the
 * item type.
 */
package app.p2p;

import kotlin.jvm.functions.Function1;

/** Lazy-list key of a home rail card (kinds 18 to 20, one a rail) or of a channel tab (kind 14): the item's id. */
public final class KeySelector implements Function1<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Kind 14 casts to Channel, and every other kind is treated as a RailItem, so a kind that
        // doesn't match the item makes the cast throw.
        return this.kind == 14 ? ((com.cyvilix.tv.data.model.Channel) item).id : ((app.effects.RailItem) item).id;
    }
}
