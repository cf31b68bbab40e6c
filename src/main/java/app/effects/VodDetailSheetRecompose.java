package app.effects;

import com.cyvilix.tv.data.model.VodItem;
import functions.Action;
import functions.ComposableFunction2;
import runtime.Composer;

/**
 * Restart lambda of DetailComposables.VodDetailSheet: calls it again with the same arguments
 * (app.flow.ContentBlockRenderer kind 1 is its twin, kept out while its kind 0 names the sidebar's
 * private NavItem).
 */
public final class VodDetailSheetRecompose implements ComposableFunction2 {
    public final VodItem vod;
    public final boolean isFavorite;
    public final boolean isLoading;
    public final Action onPlay;
    public final Action onToggleFavorite;
    public final Action onClose;
    public final int changed;

    public VodDetailSheetRecompose(VodItem vod, boolean isFavorite, boolean isLoading, Action onPlay, Action onToggleFavorite, Action onClose, int changed) {
        this.vod = vod;
        this.isFavorite = isFavorite;
        this.isLoading = isLoading;
        this.onPlay = onPlay;
        this.onToggleFavorite = onToggleFavorite;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DetailComposables.VodDetailSheet(this.vod, this.isFavorite, this.isLoading, this.onPlay, this.onToggleFavorite, this.onClose, (Composer) composerArg,
                runtime.ComposeNodes.updateChangedFlags(this.changed | 1));
        return core.Unit.INSTANCE;
    }
}
