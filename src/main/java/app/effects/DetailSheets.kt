/*
 * Shows at most one detail sheet, chosen from the UI state; a selected film takes precedence over
 * a selected series. Each sheet's buttons reach the view model through small callback objects. The
 * series favourite toggle runs as a coroutine in the view model's scope.
 */
package app.effects

import androidx.lifecycle.viewModelScope
import app.home.HomeUiState
import app.home.HomeViewModel
import app.home.SeriesFavoritesSync
import kotlinx.coroutines.launch

/** A Function1 under the two names the detail sheets take and call it by. */
private class DetailCallback(val f: (Any?) -> Any?) : functions.UnaryFunction, (Any?) -> Any? {
    /**
     * Forwards its one argument unchanged and returns what f returns.
     */
    override fun invoke(p1: Any?): Any? = f.invoke(p1)
}

/**
 * The film sheet (ASSISTIR plays it, FAVORITAR toggles it, VOLTAR and Back close it) while a film is
 * selected; the series sheet (an episode's click plays it from its resume position) while a series is.
 */
fun DetailSheets(viewModel: HomeViewModel, uiState: HomeUiState, composer: runtime.Composer) {
    val vod = uiState.activeVod
    val series = uiState.activeSeries
    if (vod != null) {
        DetailComposables.VodDetailSheet(vod, vod.id in uiState.vodFavorites, uiState.vodLoading, { VodActionLambda(viewModel, vod, 0).invoke() },
            { VodActionLambda(viewModel, vod, 1).invoke() }, { ScreenCallbacks(viewModel, 0).invoke() }, composer, 0)
    } else if (series != null) {
        // Launched in viewModelScope, so the toggle runs on even if the sheet leaves composition.
        // The lambda itself returns Unit at once.
        val onToggle: () -> Any? = { viewModel.viewModelScope.launch { SeriesFavoritesSync(viewModel, series, null).invoke(this) }; Unit }
        DetailComposables.SeriesDetailSheet(series, uiState.seriesSeasons, series.id in uiState.seriesFavorites, false, false,
            DetailCallback(app.p2p.CallbackDispatcher(4, series, viewModel, false)), DetailCallback({ Unit }), onToggle,
            { ScreenCallbacks(viewModel, 1).invoke() }, composer, 0)
    }
}
