/*
 * Chooses per call between the provider's favorites endpoint and the local cache for one series
 * id, then writes the resulting list into the seriesFavorites field of the UI state. The remote
 * path runs only when both the provider and activeProviderKey are non-null; otherwise the series
 * is toggled locally.
 */
package app.home

import com.cyvilix.tv.data.model.SeriesItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Updates a series favorite remotely when a provider session is active, otherwise locally, and publishes the result.
class SeriesFavoritesSync(
    private val viewModel: PlaybackViewModel,
    private val series: com.cyvilix.tv.data.model.SeriesItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a HomeViewModel in place of PlaybackViewModel; the continuation argument is not used.
     */
    constructor(viewModel: HomeViewModel, series: SeriesItem, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, series)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val provider = viewModel.uiState.value.provider
        val key = viewModel.activeProviderKey
        val favorites = if (provider != null && key != null) {
            // Sends the list key "series_favorites" with the series id and publishes whatever list
            // comes back.
            viewModel.cacheStore.fetchFavorites(viewModel.baseUrl(provider), key, "series_favorites", series.id)
        } else {
            viewModel.cacheStore.toggleSeriesFavorite(series.id)
            // The flow is read once, after the toggle has completed.
            viewModel.cacheStore.seriesFavorites.first()
        }
        // Only seriesFavorites changes; the other state fields are copied over.
        viewModel.uiState.value = viewModel.uiState.value.copy(seriesFavorites = favorites)
    }
}
