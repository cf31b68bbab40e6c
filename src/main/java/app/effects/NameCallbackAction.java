/*
 * Passes the stored item's id to callback when invoked and returns Unit. Both kind branches do the
 * same thing.
 */
package app.effects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class NameCallbackAction implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;
    /**
     * item.id is read on every invoke, so a null item throws NullPointerException at that point.
     */
    public final FavoritePosterData item;

    public NameCallbackAction(Function1<Object, Object> callback, FavoritePosterData item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.item.id);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.item.id);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
