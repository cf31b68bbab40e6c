/*
 * A zero-argument click callback whose behaviour is chosen by kind. Kinds 0, 1 and 2 cast the
 * captured objects to HomeUiState, HomeViewModel and RailItem and call
 * HomeComposablesKt.selectRailItem. Any other kind treats them as an Episode, a ValueState and a
 * Function1. The fields are typed Object so one class can hold both shapes; a kind that does not
 * match the stored objects fails with ClassCastException when invoke runs.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.ValueState;

public final class EpisodeClickAction implements Function0<Object> {
    public final int kind;
    public final Object item;
    public final Object onEpisodeSelected;
    public final Object selectedTitle;

    /**
     * Unlike ItemClickAction, the kind comes last here; callers must pass the objects in the order
     * the chosen branch casts them.
     */
    public EpisodeClickAction(Object item, Object onEpisodeSelected, Object selectedTitle, int i) {
        this.kind = i;
        this.item = item;
        this.onEpisodeSelected = onEpisodeSelected;
        this.selectedTitle = selectedTitle;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object onSelected = this.onEpisodeSelected;
        Object title = this.selectedTitle;
        Object target = this.item;
        // Kinds 0 to 2 run identical code; RailItemContent passes 0, 1 or 2 to match its own kind.
        switch (this.kind) {
            case 0:
                RailItem trendingItem = (RailItem) target;
                HomeComposablesKt.selectRailItem((HomeUiState) onSelected, (HomeViewModel) title, trendingItem);
                return unit;
            case 1:
                RailItem recentItem = (RailItem) target;
                HomeComposablesKt.selectRailItem((HomeUiState) onSelected, (HomeViewModel) title, recentItem);
                return unit;
            case 2:
                RailItem resumeItem = (RailItem) target;
                HomeComposablesKt.selectRailItem((HomeUiState) onSelected, (HomeViewModel) title, resumeItem);
                return unit;
            // Episode branch: selectedTitle is a ValueState and onEpisodeSelected a Function1
            // here.
            default:
                Episode episode = (Episode) target;
                String episodeId = episode.id;
                ((ValueState) title).setValue(episodeId);
                ((Function1<Object, Object>) onSelected).invoke(episode);
                return unit;
        }
    }
}
