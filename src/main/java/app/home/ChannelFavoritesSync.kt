/*
 * Decides per call between the provider's favorites endpoint and the local cache for one channel
 * id, then replaces only the channelFavorites field of the UI state with the list that path
 * returns. The remote path needs both the provider and activeProviderKey to be non-null; if either
 * is missing, the local toggle runs instead.
 */
package app.home

import com.cyvilix.tv.data.model.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Updates a channel favorite remotely when a provider session is active, otherwise locally, and publishes the result.
class ChannelFavoritesSync(
    private val viewModel: PlaybackViewModel,
    private val channel: com.cyvilix.tv.data.model.Channel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a HomeViewModel where PlaybackViewModel is expected and ignores the continuation
     * argument, giving the same object as the primary constructor.
     */
    constructor(viewModel: HomeViewModel, channel: Channel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, channel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val provider = viewModel.uiState.value.provider
        val key = viewModel.activeProviderKey
        val favorites = if (provider != null && key != null) {
            // The remote call gets the list key "channel_favorites" and this channel's id; its
            // return value becomes the published list as is.
            viewModel.cacheStore.fetchFavorites(viewModel.baseUrl(provider), key, "channel_favorites", channel.id)
        } else {
            viewModel.cacheStore.toggleChannelFavorite(channel.id)
            // The list is read only after the toggle has completed.
            viewModel.cacheStore.channelFavorites.first()
        }
        // copy keeps every other state field unchanged.
        viewModel.uiState.value = viewModel.uiState.value.copy(channelFavorites = favorites)
    }
}
