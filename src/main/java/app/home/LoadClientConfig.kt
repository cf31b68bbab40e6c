package app.home

import androidx.lifecycle.viewModelScope
import com.cyvilix.tv.data.model.ClientConfig
import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun HomeViewModel.loadClientConfig() {
    // A null config is skipped, and the cached stores and preferences below still load.
    val config: ClientConfig? = catalogRepository.ReadClientConfig()
    config?.let {
        applyClientConfig(it)
    }
    val channelIds = cacheStore.liveStore.first()
    val movieIds = cacheStore.seriesStore.first()
    val seriesIds = cacheStore.vodStore.first()
    val preferences = cacheStore.rankingStore.first()
    val normalizedPreferences = preferences.copy(dnsProvider = preferences.dnsProvider.encodeValue())
    SessionState.dnsEncoded = normalizedPreferences.dnsProvider.encodeValue()
    uiState.value = uiState.value.copy(
        preferences = normalizedPreferences,
        channelIds = channelIds,
        movieIds = movieIds,
        seriesIds = seriesIds,
    )
    val cached: ProviderConfig? = cacheStore.homeStore.first()
    // With a ready cached config, the catalog loads at once while routes are rechecked in the
    // background. Otherwise the config is fetched first.
    if (cached != null && cached.isReady) {
        uiState.value = uiState.value.copy(
            isLoading = true,
            loadingMessage = "Verificando as melhores rotas...",
            isCheckingRoutes = true,
            config = cached,
        )
        viewModelScope.launch { awaitRefresh() }
        loadCatalog(cached)
    } else {
        refreshClientConfig()
    }
}
