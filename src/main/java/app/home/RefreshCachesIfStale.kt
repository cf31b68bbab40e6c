/*
 * Bootstraps from a provider config and prefetches images, then after five seconds refetches the
 * catalogs whose cache files are too old.
 */
package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HomeViewModel.refreshCachesIfStale(config: ProviderConfig) {
    bootstrap(config)
    prefetchImages()
    delay(5_000)
    // Uses the provider in UI state and falls back to the argument.
    val currentConfig = uiState.value.provider ?: config
    // Live channels go stale after 6 hours (21,600,000 ms) and load without blocking. Movies and
    // series go stale after 12 hours.
    if (catalogRepository.ageMillis("live.json") > 6L * 60L * 60L * 1_000L) {
        viewModelScope.launch { loadChannels(currentConfig) }
    }
    if (catalogRepository.ageMillis("vod.json") > 12L * 60L * 60L * 1_000L) {
        refreshMovies(currentConfig)
    }
    if (catalogRepository.ageMillis("series.json") > 12L * 60L * 60L * 1_000L) {
        refreshSeries(currentConfig)
    }
}
