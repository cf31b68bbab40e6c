/*
 * Turns UI callbacks into HomeViewModel changes, with kind, fixed at construction, choosing the
 * action. Kinds 0 and 1 set the VOD or series category filter in uiState, clear the search text
 * and drop the current selection. Kinds 2 and 4 to 7 hand a string to a SettingsUpdater; kind 3
 * and every other kind hand a boolean to a CurrentStateUpdater, all through applyUpdate.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionHandler implements Function1<Object, Object> {
    public final int kind;
    public final HomeViewModel viewModel;

    public FilterSelectionHandler(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so a mismatched argument throws
        // ClassCastException; a null string passes the cast and is then rejected by
        // checkNotNullParameter.
        int kind = this.kind;
        switch (kind) {
            case 0:
                String vodCategoryId = (String) obj;
                Intrinsics.checkNotNullParameter(vodCategoryId, "id");
                // The sentinel "__all__" maps to a null category and any other id is kept:
                // "__all__" gives null, "12" gives "12".
                String vodCategory = vodCategoryId.equals("__all__") ? null : vodCategoryId;
                HomeViewModel homeViewModel = this.viewModel;
                m4.U_2 vodStateFlow = homeViewModel.uiState;
                // The bit masks choose which copy arguments are taken from the current state: all
                // but arguments 28 and 29, the category and the search text cleared to "". Then
                // the selected VOD is dropped.
                vodStateFlow.k(null, HomeUiState.copy((HomeUiState) vodStateFlow.getValue(), false, false, false, null, 0.0f, null, false, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, false, false, null, null, vodCategory, "", null, false, null, null, null, false, null, false, null, null, false, null, null, null, null, null, false, -805306369, 2097151));
                // selectVod(null) runs only after the new state has been written to uiState.
                homeViewModel.selectVod(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                String seriesCategoryId = (String) obj;
                Intrinsics.checkNotNullParameter(seriesCategoryId, "id");
                // Same sentinel rule as case 0, applied to the series category.
                String seriesCategory = seriesCategoryId.equals("__all__") ? null : seriesCategoryId;
                HomeViewModel homeViewModel2 = this.viewModel;
                m4.U_2 seriesStateFlow = homeViewModel2.uiState;
                // Here the series category and "" sit at other argument positions than in case 0,
                // and the masks differ to match, so positions and masks have to change together.
                seriesStateFlow.k(null, HomeUiState.copy((HomeUiState) seriesStateFlow.getValue(), false, false, false, null, 0.0f, null, false, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, false, null, false, null, null, false, seriesCategory, "", null, null, null, false, -1, 2095615));
                homeViewModel2.selectSeries(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                String selected = (String) obj;
                Intrinsics.checkNotNullParameter(selected, "selected");
                // The second SettingsUpdater argument is not the kind: kind 2 passes 0, 7 passes
                // 1, 5 passes 2, 6 passes 3 and 4 passes 4.
                this.viewModel.applyUpdate(new SettingsUpdater(selected, 0));
                return kotlin.Unit.INSTANCE;
            case 3:
                boolean enabled = ((Boolean) obj).booleanValue();
                // Kind 3 passes 0 to CurrentStateUpdater and the default branch passes 1, each
                // with the unboxed boolean.
                this.viewModel.applyUpdate(new CurrentStateUpdater(0, enabled));
                return kotlin.Unit.INSTANCE;
            case 4:
                String value4 = (String) obj;
                Intrinsics.checkNotNullParameter(value4, "it");
                this.viewModel.applyUpdate(new SettingsUpdater(value4, 4));
                return kotlin.Unit.INSTANCE;
            case 5:
                String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                this.viewModel.applyUpdate(new SettingsUpdater(value2, 2));
                return kotlin.Unit.INSTANCE;
            case 6:
                String value3 = (String) obj;
                Intrinsics.checkNotNullParameter(value3, "it");
                this.viewModel.applyUpdate(new SettingsUpdater(value3, 3));
                return kotlin.Unit.INSTANCE;
            case 7:
                String selected1 = (String) obj;
                Intrinsics.checkNotNullParameter(selected1, "selected");
                this.viewModel.applyUpdate(new SettingsUpdater(selected1, 1));
                return kotlin.Unit.INSTANCE;
            default:
                // Reached by kind 8 and any value outside 0 to 7, negatives included.
                boolean enabled1 = ((Boolean) obj).booleanValue();
                this.viewModel.applyUpdate(new CurrentStateUpdater(1, enabled1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
