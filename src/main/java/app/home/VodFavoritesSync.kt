/*
 * Picks per call either the provider's favorites endpoint or the local cache for one VOD id, then
 * stores the returned list in the vodFavorites field of the UI state. A missing provider or a null
 * activeProviderKey sends the call down the local toggle path.
 */
package app.home

import com.cyvilix.tv.data.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Updates a VOD favorite remotely when a provider session is active, otherwise locally, and publishes the result.
class VodFavoritesSync(
    private val viewModel: PlaybackViewModel,
    private val vod: com.cyvilix.tv.data.model.VodItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets a HomeViewModel be passed as the PlaybackViewModel and drops the continuation argument.
     */
    constructor(viewModel: HomeViewModel, vod: VodItem, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, vod)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val provider = viewModel.uiState.value.provider
        val key = viewModel.activeProviderKey
        val favorites = if (provider != null && key != null) {
            // The list key here is "vod_favorites"; the response list replaces the current
            // favorites.
            viewModel.cacheStore.fetchFavorites(viewModel.baseUrl(provider), key, "vod_favorites", vod.id)
        } else {
            viewModel.cacheStore.toggleVodFavorite(vod.id)
            // The first value is taken only after the toggle has completed.
            viewModel.cacheStore.vodFavorites.first()
        }
        // Assigning a copy with only vodFavorites changed publishes the new state.
        viewModel.uiState.value = viewModel.uiState.value.copy(vodFavorites = favorites)
    }
}
