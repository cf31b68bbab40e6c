/*
 * Builds one lazy-grid cell per index. Kind 0 shows a VodItem through UiKit.vodCard, and other
 * kinds show a SeriesItem through seriesCard. Each cell compares its item id with the matching
 * selected item in the current HomeUiState held by uiState. It then passes the item, the selection
 * flag and a cached ItemClickAction to the card. The action uses tag 2 for VOD and 3 for series
 * and is created again only when the view model instance or the item changes.
 */
package app.effects;

import app.components.UiKit;
import app.home.HomeUiState;
import app.home.HomeViewModel;

import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Grid cell content: kind 0 renders VOD cards, any other kind series cards.
public final class ContentItemRow extends kotlin.jvm.internal.Lambda<Object> implements functions.QuadCallback {
    public final int kind;
    public final List items;
    public final HomeViewModel viewModel;
    /**
     * Its value is read and cast to HomeUiState each time a cell composes, so a value of another
     * type throws ClassCastException.
     */
    public final runtime.ComposeState uiState;

    /**
     * kind comes last, after the list, the view model and the state.
     */
    public ContentItemRow(List list, HomeViewModel homeViewModel, runtime.BooleanState booleanState, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.viewModel = homeViewModel;
        this.uiState = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        lazygrid.GridItemScope itemScope = (lazygrid.GridItemScope) obj;
        int index = ((Number) obj2).intValue();
        runtime.Composer composer = (runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0: {
                int i = changed;
                // Same flag scheme as the category rows: 4 or 2 for the scope, 32 or 16 for the
                // index, and a skip when the masked value is 146.
                if ((changed & 6) == 0) {
                    i |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((i & 48) == 0) {
                    i |= composer.changedInt(index) ? 32 : 16;
                }
                if ((i & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // For kind 0 the list must hold VodItem objects, or the cast throws.
                    VodItem vodItem = (VodItem) this.items.get(index);
                    composer.startGroup(895837723);
                    String id = vodItem.id;
                    VodItem selectedItem = ((HomeUiState) this.uiState.getValue()).selectedVod;
                    // With no selected VOD, the id is compared with null, so only an item whose
                    // own id is null counts as selected.
                    boolean selected = Intrinsics.areEqual(id, selectedItem != null ? selectedItem.id : null);
                    composer.startGroup(1137283054);
                    HomeViewModel homeViewModel = this.viewModel;
                    // changedInstance tests the view model by identity and changed tests the item.
                    // The | runs both checks on every pass.
                    boolean inputsChanged = composer.changedInstance(homeViewModel) | composer.changed(vodItem);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == runtime.Composables.EMPTY) {
                        // The arguments are the view model, tag 2 and the item.
                        cached = new ItemClickAction(homeViewModel, 2, vodItem);
                        composer.updateRememberedValue(cached);
                    }
                    Function0<Object> action = (Function0<Object>) cached;
                    composer.endGroup(false);
                    UiKit.vodCard(vodItem, selected, action, composer, 0);
                    composer.endGroup(false);
                }
                break;
            }
            default: {
                int i = changed;
                if ((changed & 6) == 0) {
                    i |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((i & 48) == 0) {
                    i |= composer.changedInt(index) ? 32 : 16;
                }
                if ((i & 147) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Other kinds expect SeriesItem objects in the same list.
                    SeriesItem seriesItem = (SeriesItem) this.items.get(index);
                    composer.startGroup(1729044372);
                    String id = seriesItem.id;
                    SeriesItem selectedItem = ((HomeUiState) this.uiState.getValue()).selectedSeries;
                    // Same null rule as the VOD branch: with no series selected, only an item with
                    // a null id matches.
                    boolean selected = Intrinsics.areEqual(id, selectedItem != null ? selectedItem.id : null);
                    composer.startGroup(-1883880216);
                    HomeViewModel homeViewModel = this.viewModel;
                    boolean inputsChanged = composer.changedInstance(homeViewModel) | composer.changed(seriesItem);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == runtime.Composables.EMPTY) {
                        // Tag 3 for series, against 2 for VOD.
                        cached = new ItemClickAction(homeViewModel, 3, seriesItem);
                        composer.updateRememberedValue(cached);
                    }
                    Function0<Object> action = (Function0<Object>) cached;
                    composer.endGroup(false);
                    shared.CoroutineUtils.seriesCard(seriesItem, selected, action, composer, 0);
                    composer.endGroup(false);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
