package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Loads VOD details and, if the stream URL is not usable, retries the provider's hosts until one is;
// for the play action (the three-argument form) it then plays the film.
class VodPlaybackLoader(
    private val viewModel: PlaybackViewModel,
    private val item: com.cyvilix.tv.data.model.VodItem,
    private val play: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, item: VodItem, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, item, true)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Falls back to the saved provider only when the UI state has none; with neither, nothing
        // is fetched and the loading flag stays unchanged.
        val provider = viewModel.uiState.value.provider ?: viewModel.cacheStore.savedProvider.first() ?: return
        var resolved: VodItem = viewModel.responseCache.fetchVod(provider, item, viewModel.activeProviderKey)
        if (!viewModel.isUsable(resolved.streamUrl)) {
            // The base URL is tried first, then the other hosts; blanks and duplicates are dropped
            // so no host is fetched twice.
            val hosts = (listOf(viewModel.resolveBaseUrl(provider)) + viewModel.excludedHosts).filter { !it.isBlank() }.distinct()
            for (host in hosts) {
                // Retries send no session key. If no host gives a usable URL, the first unusable
                // result is kept.
                val fetched = viewModel.responseCache.fetchVod(provider.copy(serverUrl = host), item, null)
                if (viewModel.isUsable(fetched.streamUrl)) {
                    resolved = fetched
                    break
                }
            }
        }

        // Drops the result when the user has moved to another title during the fetch, so a stale
        // item never replaces the current selection.
        if (viewModel.uiState.value.selectedVod?.id != item.id) return
        // A film that plays goes first in the recents and into the history, and starts where it was left.
        if (play) viewModel.markRecent(vodId = resolved.id)
        if (play) viewModel.recordHistory(resolved.id, title = resolved.title, kind = "movie", imageUrl = resolved.posterUrl.orEmpty())
        val position = if (play) viewModel.getResumePosition(resolved.id, "movie") else 0L

        viewModel.uiState.value = viewModel.uiState.value.copy(
            vodItems = viewModel.uiState.value.vodItems.map { if (it.id == resolved.id) resolved else it },
            activeVod = resolved,
            vodLoading = false,
            nowPlaying = if (play) HomeUiState.NowPlaying(resolved.streamUrl, resolved.title, "movie", position, resolved.id) else viewModel.uiState.value.nowPlaying,
        )
    }
}
