package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HomeViewModel.refreshCachesIfStale(config: ProviderConfig) {
    loadHome(config, forceRefresh = false, consumePrayer = false)
    prefetchImages()
    // Waits 5 seconds after the home load, then re-reads the config, since it may have changed
    // meanwhile.
    delay(5_000)
    val currentConfig = uiState.value.config ?: config
    // Live data counts as stale after 6 hours (21,600,000 ms), VOD and series after 12 hours.
    if (catalogRepository.ageMillis("live.json") > 6L * 60L * 60L * 1_000L) {
        viewModelScope.launch { startNetworkStatsLoop(currentConfig) }
    }
    if (catalogRepository.ageMillis("vod.json") > 12L * 60L * 60L * 1_000L) {
        refreshVodCatalog(currentConfig)
    }
    if (catalogRepository.ageMillis("series.json") > 12L * 60L * 60L * 1_000L) {
        refreshSeries(currentConfig)
    }
}
