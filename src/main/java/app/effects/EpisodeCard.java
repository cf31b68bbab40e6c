/*
 * Renders one entry of an episode list for a lazy list. Each call gets the item scope, the index,
 * the composer and the change flags, and looks up the episode at that index. It works out whether
 * that episode is the selected one, reads the current season from seasonState, and calls
 * DetailComposables.EpisodeCard with both values and two click callbacks. Both callbacks are
 * cached in the composer and rebuilt only when a value they capture reports a change, so later
 * passes hand the card the same function objects.
 */
package app.effects;

import com.cyvilix.tv.data.model.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.QuadCallback;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import lazy.ItemScope;
import runtime.Composables;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.IntFlow;
import runtime.ValueState;

import java.util.List;

public final class EpisodeCard extends Lambda<Object> implements QuadCallback {
    public final List episodes;
    /**
     * When true, no card is marked selected, whatever currentId holds.
     */
    public final boolean isCurrent;
    public final String currentId;
    public final Function1<Object, Object> onEpisodeClick;
    public final ValueState selectedTitle;
    public final Function1<Object, Object> onTitleChange;
    public final IntFlow seasonState;

    public EpisodeCard(List list, boolean z, String str, Function1<Object, Object> composeEffect, ValueState valueState, Function1<Object, Object> titleChange, IntFlow intFlow) {
        super(4);
        this.episodes = list;
        this.isCurrent = z;
        this.currentId = str;
        this.onEpisodeClick = composeEffect;
        this.selectedTitle = valueState;
        this.onTitleChange = titleChange;
        this.seasonState = intFlow;
    }

    @Override
    public final Object invoke(Object obj, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) obj;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left bits 6 clear, the composer is asked whether the scope changed, and 4
        // (changed) or 2 (unchanged) is recorded; the index is handled the same way in bits 48,
        // with 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // Skipping needs the masked bits to equal 146: scope unchanged (2), index unchanged (16),
        // bit 128 set and bit 1 clear. Bit 128 can only come from changedArg, so flags of 18 alone
        // give 18 and the body still runs.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = this.episodes;
            // The index must lie inside the episodes list, or get throws
            // IndexOutOfBoundsException.
            Episode episode = (Episode) list.get(index);
            composer.startReplaceGroup(308104973);
            // Example: isCurrent false with episode.id equal to currentId gives true. areEqual is
            // null-safe, so a null id also matches a null currentId.
            boolean selected = !this.isCurrent && Intrinsics.areEqual(episode.id, this.currentId);
            float f = DetailComposables.DefaultGap;
            int season = this.seasonState.getIntValue();
            composer.startReplaceGroup(9947799);
            Function1<Object, Object> onEpisodeClick = this.onEpisodeClick;
            // The single | evaluates both changed checks, where || would stop after the first true
            // one.
            boolean clickInvalid = composer.changed(onEpisodeClick) | composer.changed(episode);
            Object clickValue = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // Rebuilt when either input changed, or on the first pass when the slot still holds
            // the EMPTY marker.
            if (clickInvalid || clickValue == empty) {
                // ItemClickAction kind 0 calls onEpisodeClick with this episode.
                clickValue = new ItemClickAction(onEpisodeClick, 0, episode);
                composer.updateRememberedValue(clickValue);
            }
            composer.end(false);
            composer.startReplaceGroup(9950244);
            ValueState valueState = this.selectedTitle;
            boolean titleInvalid = composer.changed(valueState) | composer.changed(episode);
            Function1<Object, Object> onTitleChange = this.onTitleChange;
            boolean invalid = titleInvalid | composer.changed(onTitleChange);
            Object titleValue = composer.rememberedValue();
            if (invalid || titleValue == empty) {
                // Kind 3 falls into EpisodeClickAction's default branch: it writes episode.id into
                // selectedTitle, then calls onTitleChange with the episode.
                titleValue = new EpisodeClickAction(episode, onTitleChange, valueState, 3);
                composer.updateRememberedValue(titleValue);
            }
            composer.end(false);
            DetailComposables.EpisodeCard(episode, selected, season, (Function0<Object>) clickValue, (Function0<Object>) titleValue, composer, 0);
            // Closes the outer replace group; the two ends before it close the two inner groups.
            // Each start must be matched in this order.
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
