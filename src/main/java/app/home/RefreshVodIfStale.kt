/*
 * After five seconds, refetches movies if the cached vod.json is older than 12 hours (43,200,000
 * ms).
 */
package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.delay

suspend fun HomeViewModel.refreshVodIfStale(config: ProviderConfig) {
    delay(5_000)
    val currentConfig = uiState.value.provider ?: config
    if (catalogRepository.ageMillis("vod.json") > 12L * 60L * 60L * 1_000L) {
        refreshMovies(currentConfig)
    }
}
