/*
 * Picks a provider and loads its channels. The current state's provider wins, otherwise the first
 * value savedProvider emits is used, and if that is null nothing loads.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// The player menu's channel panel (MultiActionHandler, PANEL) loads the saved provider's channels
// when they are not ready yet.
class LoadEntriesJob(
    private val viewModel: HomeViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val config = viewModel.uiState.value.provider ?: viewModel.cacheStore.savedProvider.first() ?: return
        viewModel.loadChannels(config)
    }
}
