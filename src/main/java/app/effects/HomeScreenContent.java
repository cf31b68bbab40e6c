/*
 * Fills a lazy column for the home screen. It always adds a header item built from ScreenContent
 * with the selected VOD, the progress map and the view model. It then adds up to three
 * RailSectionItem rails, indexed 0 for featured, 1 for trending and 2 for recommended, and skips
 * any empty list. The order of the item calls is the order on screen. Every rail shares the same
 * uiState and view model.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;

import com.cyvilix.tv.data.model.VodItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HomeScreenContent implements Function1<Object, Object> {
    public final List featuredItems;
    public final List trendingItems;
    public final List recommendedItems;
    public final VodItem selectedVod;
    public final Map progressById;
    public final HomeViewModel viewModel;
    public final HomeUiState uiState;

    public HomeScreenContent(List featured, List trending, List recommended, VodItem vodItem, Map map, HomeViewModel homeViewModel, HomeUiState homeUiState) {
        this.featuredItems = featured;
        this.trendingItems = trending;
        this.recommendedItems = recommended;
        this.selectedVod = vodItem;
        this.progressById = map;
        this.viewModel = homeViewModel;
        this.uiState = homeUiState;
    }

    @Override
    public final Object invoke(Object obj) {
        lazylist.ListScope listScope = (lazylist.ListScope) obj;
        // The receiver must be non-null, or the call throws before any item is added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        HomeViewModel homeViewModel = this.viewModel;
        ScreenContent screenContent = new ScreenContent(this.selectedVod, this.progressById, homeViewModel);
        lambdas.ComposableLambda headerLambda = new lambdas.ComposableLambda(384452701, screenContent, true);
        // The header is added before the emptiness checks, so the column has at least one item
        // even when all three lists are empty.
        lazylist.ListScope.item(listScope, headerLambda);
        // One rail per non-empty list
        List featured = this.featuredItems;
        // The lists themselves must be non-null, since isEmpty is called on each. Example: empty
        // featured, two trending and three recommended give a header plus two rails.
        if (!featured.isEmpty()) {
            RailSectionItem featuredRail = new RailSectionItem(featured, this.uiState, homeViewModel, 0);
            lazylist.ListScope.item(listScope, new lambdas.ComposableLambda(-1025882376, featuredRail, true));
        }
        List trending = this.trendingItems;
        if (!trending.isEmpty()) {
            RailSectionItem trendingRail = new RailSectionItem(trending, this.uiState, homeViewModel, 1);
            lazylist.ListScope.item(listScope, new lambdas.ComposableLambda(-804148817, trendingRail, true));
        }
        List recommended = this.recommendedItems;
        if (!recommended.isEmpty()) {
            RailSectionItem recommendedRail = new RailSectionItem(recommended, this.uiState, homeViewModel, 2);
            lazylist.ListScope.item(listScope, new lambdas.ComposableLambda(-554870416, recommendedRail, true));
        }
        return kotlin.Unit.INSTANCE;
    }
}
