/*
 * Turns an episode item into its id for use as a lazy-list key.
 */
package keying;

import com.cyvilix.tv.data.model.Episode;
import kotlin.jvm.functions.Function1;

/** The lazy-list key of an episode card (kind 10, the episode list): the episode's id. */
public final class KeyFunction implements Function1<Object, Object> {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // A non-Episode item throws ClassCastException, and ids must differ between episodes
        // because Compose rejects duplicate lazy-list keys.
        return ((Episode) item).id;
    }
}
