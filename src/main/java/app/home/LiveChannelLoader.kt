/*
 * Records a history entry for the stream, then sets it as the state's NowPlaying with contentType
 * live.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

// Plays a live channel: sets it as now playing, which the screen shows in the player.
class LiveChannelLoader(
    private val viewModel: PlaybackViewModel,
    private val url: String,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, url: String, title: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, url, title)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // When no channel matches url, the history id falls back to the url and the logo to an
        // empty string.
        val channel = viewModel.uiState.value.channels.firstOrNull { it.streamUrl == url }
        viewModel.recordHistory(channel?.id ?: url, channel, title, "live", channel?.logoUrl.orEmpty())
        // positionMs stays 0 and contentKey stays null.
        viewModel.uiState.value = viewModel.uiState.value.copy(nowPlaying = HomeUiState.NowPlaying(url, title, "live"))
    }
}
