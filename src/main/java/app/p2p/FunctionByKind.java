/*
 * Maps a home film to its poster URL for the preloader.
 */
package app.p2p;

import com.cyvilix.tv.data.model.VodItem;
import kotlin.jvm.functions.Function1;

/** The home's poster preload (PosterPreloader, kind 24): a film's poster URL. */
public final class FunctionByKind implements Function1<Object, Object> {
    public final int kind;

    public FunctionByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a VodItem, or the cast throws; kind is not consulted.
        return ((VodItem) item).posterUrl;
    }
}
