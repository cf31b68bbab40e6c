/*
 * Zero-argument callback that passes a fixed value to a one-argument function chosen by kind. Kind
 * 0 sends the favorites key "__favorites__", kind 2 sends true, and kinds 1, 3 and any other value
 * send false.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectCallback implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> callback;

    public SelectCallback(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // FavoritesItem compares the selected id with this same string, so the two must
                // stay in step.
                callback.invoke("__favorites__");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean flag = Boolean.FALSE;
                callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Boolean flag = Boolean.TRUE;
                callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Boolean flag = Boolean.FALSE;
                callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Boolean flag = Boolean.FALSE;
                callback.invoke(flag);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
