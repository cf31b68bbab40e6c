/*
 * Renders one card of a content rail for a lazy list. Each call gets the item scope, the index,
 * the composer and the change flags, reads the RailItem at that index, and calls
 * HomeComposablesKt.railCard with its title, subtitle, image URL and a remembered click callback.
 * kind picks one of three branches, which differ only in their composer group keys and in the kind
 * handed to EpisodeClickAction (0, 1 or 2 to match). All three branches end in selectRailItem with
 * the same arguments. RailItemsBuilder creates one instance per rail, and RailSectionItem creates
 * that builder.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.QuadCallback;
import kotlin.jvm.internal.Lambda;
import lazy.ItemScope;
import runtime.Composables;
import runtime.Composer;

import java.util.List;

public final class RailItemContent extends Lambda<Object> implements QuadCallback {
    public final int kind;
    public final List items;
    public final HomeUiState navigator;
    public final HomeViewModel handler;

    public RailItemContent(List list, HomeUiState homeUiState, HomeViewModel homeViewModel, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.navigator = homeUiState;
        this.handler = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object indexArg, Object composerArg, Object changedArg) {
        RailItem item;
        int flags;
        int kind = this.kind;
        ItemScope scope = (ItemScope) obj;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Kind 0 and kind 1 have their own branches; every other value, including 2, takes the
        // default branch.
        switch (kind) {
            case 0:
                // Case 0 collects the bits in flags instead of writing back to changed, but the
                // result is the same as in the other branches. Example: changed 0 with an
                // unchanged scope gives flags 2.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                // This tests changed, not flags. That is equivalent, because only bit 4 or bit 2
                // was added and neither touches the 48 mask.
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when the scope and index are both reported unchanged (2
                // and 16), the caller supplied bit 128, bit 1 is clear, and the composer allows
                // skipping.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must be within the items list captured at construction.
                    item = (RailItem) this.items.get(index);
                    composer.startReplaceGroup(595838523);
                    String title = item.title;
                    composer.startReplaceGroup(-1504798382);
                    HomeUiState homeUiState = this.navigator;
                    // All three checks run because of the single |. The callback is rebuilt when
                    // the HomeUiState or HomeViewModel instance changes, or when the item reports
                    // a change.
                    boolean invalid = composer.changedInstance(homeUiState) | composer.changedInstance(this.handler) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composables.EMPTY) {
                        // item, homeUiState and the handler fill EpisodeClickAction's item,
                        // onEpisodeSelected and selectedTitle slots, which kinds 0 to 2 cast back
                        // to RailItem, HomeUiState and HomeViewModel.
                        onClick = new EpisodeClickAction(item, homeUiState, this.handler, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.end(false);
                    HomeComposablesKt.railCard(title, item.subtitle, item.imageUrl, (Function0<Object>) onClick, composer, 0);
                    // Closes the per-item replace group; the earlier end closes the inner group
                    // around the remembered callback.
                    composer.end(false);
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    item = (RailItem) this.items.get(index);
                    composer.startReplaceGroup(596201595);
                    String title = item.title;
                    composer.startReplaceGroup(-1504786670);
                    HomeUiState homeUiState = this.navigator;
                    boolean invalid = composer.changedInstance(homeUiState) | composer.changedInstance(this.handler) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composables.EMPTY) {
                        // Same callback as case 0; only the kind differs, and it reaches the same
                        // selectRailItem call.
                        onClick = new EpisodeClickAction(item, homeUiState, this.handler, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.end(false);
                    HomeComposablesKt.railCard(title, item.subtitle, item.imageUrl, (Function0<Object>) onClick, composer, 0);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    item = (RailItem) this.items.get(index);
                    composer.startReplaceGroup(596580539);
                    String title = item.title;
                    composer.startReplaceGroup(-1504774446);
                    HomeUiState homeUiState = this.navigator;
                    boolean invalid = composer.changedInstance(homeUiState) | composer.changedInstance(this.handler) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composables.EMPTY) {
                        // Kind 2 here is chosen for any RailItemContent kind other than 0 or 1.
                        onClick = new EpisodeClickAction(item, homeUiState, this.handler, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.end(false);
                    HomeComposablesKt.railCard(title, item.subtitle, item.imageUrl, (Function0<Object>) onClick, composer, 0);
                    composer.end(false);
                }
                return Unit.INSTANCE;
        }
    }
}
