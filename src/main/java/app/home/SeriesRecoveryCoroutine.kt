/*
 * Loads a series' seasons for the series modal. If no season has episodes, it refetches the
 * catalogue once and retries with the matching series. While this runs, the modal is flagged as
 * recovering. At the end it swaps the result into the series list, clears the flag and stores the
 * lists through catalogRepository.
 */
package app.home

import android.util.Log
import app.cache.disk.SeriesCatalog
import app.catalog.findSeriesMatch
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.SeriesItem
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.seriesRecoveryCoroutine(
  series: SeriesItem,
): Unit {
      val config: ProviderConfig? = cacheStore.homeStore.first()
      // Without a stored provider config nothing loads and the recovering flag is never set.
      if (config == null) {
        return@seriesRecoveryCoroutine
      }
      uiState.value = uiState.value.copy(
        seriesModalRecoveringCatalog = true,
      )
      var details = loadSeriesSeasons(config, series, activeLabel)
      var activeConfig: ProviderConfig = config
      var recoveredCatalog: SeriesCatalog? = null
      // No season has episodes: refetch the catalog and retry with the matching series.
      if (details.seasons.none { it.episodes.isNotEmpty() }) {
        // Any failure (fetch, no match in checkNotNull, reload) yields null, keeping the empty
        // first result and the old config.
        val recovered = runCatching {
          val fetched = fetchCatalog(config) { progress -> onCatalogProgress(progress) }
          val updatedSeries = checkNotNull(findSeriesMatch(series, fetched.catalog.items)) {
            "Série não encontrada no catálogo atual"
          }
          Triple(fetched, updatedSeries, loadSeriesSeasons(fetched.config, updatedSeries, fetched.label))
        }.getOrNull()
        if (recovered != null) {
          val fetched = recovered.first
          activeConfig = fetched.config
          recoveredCatalog = fetched.catalog
          details = recovered.third
          // The active config is saved only when the fetch returned a different one.
          if (activeConfig != config) {
            cacheStore.saveActiveConfig(fetched.config)
          }
          catalogRepository.saveSeriesCatalog(catalogRepository.keyFor(fetched.config), fetched.catalog)
          Log.i(
            "IZSeries",
            "catalog recovery oldId=${series.id} newId=${details.series.id} seasons=${details.seasons.size}",
          )
        }
      }
      // Recovery can change the id, so both ids are replaced; e.g. old 7, new 12: items with id 7
      // or 12 become details.series.
      val items = (recoveredCatalog?.items ?: uiState.value.seriesItems).map {
        if (it.id == details.series.id || it.id == series.id) details.series else it
      }
      val categories = recoveredCatalog?.categories?.let { normalizeCategories(it) }
        ?: uiState.value.seriesCategories
      uiState.value = uiState.value.copy(
        activeProvider = activeConfig,
        seriesCategories = categories,
        seriesItems = items,
        seriesModalSeries = details.series,
        seriesModalSeasons = details.seasons,
        seriesModalRecoveringCatalog = false,
      )
      // Reads back from uiState, so it stores exactly the lists just published.
      catalogRepository.putSeries(
        activeConfig,
        uiState.value.seriesCategories,
        uiState.value.seriesItems,
      )
}
