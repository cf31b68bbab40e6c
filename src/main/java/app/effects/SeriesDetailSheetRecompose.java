/*
 * Holds every argument of one DetailComposables.SeriesDetailSheet call in final fields so that
 * call can be replayed. invoke takes a Composer as its first argument, repeats the call with it
 * and returns Unit. The flags it passes on come from the stored changed value, not from invoke's
 * second argument.
 */
package app.effects;

import com.cyvilix.tv.data.model.SeriesItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.UnaryFunction;
import java.util.List;
import runtime.Composer;

/** Restart lambda of DetailComposables.SeriesDetailSheet: calls it again with the same arguments. */
public final class SeriesDetailSheetRecompose implements Function2<Object, Object, Object> {
    public final SeriesItem series;
    public final List seasons;
    public final boolean isFavorite;
    public final boolean isLoading;
    public final boolean isResumable;
    public final UnaryFunction onPlayEpisode;
    public final UnaryFunction onEpisodeFocused;
    public final Function0<Object> onToggleFavorite;
    public final Function0<Object> onClose;
    /**
     * The changed bitmask of the captured call, reused unaltered on every replay.
     */
    public final int changed;

    public SeriesDetailSheetRecompose(SeriesItem series, List seasons, boolean isFavorite, boolean isLoading, boolean isResumable, UnaryFunction onPlayEpisode,
            UnaryFunction onEpisodeFocused, Function0<Object> onToggleFavorite, Function0<Object> onClose, int changed) {
        this.series = series;
        this.seasons = seasons;
        this.isFavorite = isFavorite;
        this.isLoading = isLoading;
        this.isResumable = isResumable;
        this.onPlayEpisode = onPlayEpisode;
        this.onEpisodeFocused = onEpisodeFocused;
        this.onToggleFavorite = onToggleFavorite;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer arrives as Object and is cast. changed | 1 sets bit 0 before
        // updateChangedFlags, so a stored 6 is passed on as 7 and a stored 7 stays 7.
        DetailComposables.SeriesDetailSheet(this.series, this.seasons, this.isFavorite, this.isLoading, this.isResumable, this.onPlayEpisode, this.onEpisodeFocused,
                this.onToggleFavorite, this.onClose, (Composer) composerArg, runtime.ComposeNodes.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
