/*
 * Restores the saved client config, favorites and playback preferences into the UI state, then
 * starts up. With a cached provider marked ready it boots from that provider at once; otherwise it
 * waits for a fresh client config.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.cache.disk.PlaybackPreferences
import com.cyvilix.tv.data.model.ClientConfig
import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun HomeViewModel.loadClientConfig() {
    val config: ClientConfig? = catalogRepository.readClientConfig()
    config?.let {
        applyClientConfig(it)
    }
    // The three favorite lists are read only after any saved config has been applied.
    val channelIds = cacheStore.liveStore.first()
    val movieIds = cacheStore.vodStore.first()
    val seriesIds = cacheStore.seriesStore.first()
    val preferences = cacheStore.rankingStore.first()
    // Only the encoded DNS provider from the stored preferences is kept in the copy written to UI
    // state.
    val normalizedPreferences = PlaybackPreferences.copy(preferences, preferences.dnsProvider.encodeValue(), "", "", "", 0, false, false, 126)
    SessionState.dnsEncoded = normalizedPreferences.dnsProvider.encodeValue()
    uiState.value = uiState.value.copy(
        playbackPrefs = normalizedPreferences,
        channelFavorites = channelIds,
        vodFavorites = movieIds,
        seriesFavorites = seriesIds,
    )
    val cached: ProviderConfig? = cacheStore.homeStore.first()
    // The cached provider shows the boot screen right away. The config refresh runs in a separate
    // coroutine so it does not hold up the bootstrap.
    if (cached != null && cached.isReady) {
        uiState.value = uiState.value.copy(
            booting = true,
            bootMessage = "Verificando as melhores rotas...",
            channelsLoading = true,
            provider = cached,
        )
        viewModelScope.launch { awaitRefresh() }
        bootstrap(cached)
    } else {
        refreshClientConfig()
    }
}
