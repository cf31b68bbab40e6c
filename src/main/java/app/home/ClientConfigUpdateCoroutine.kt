package app.home

import com.cyvilix.tv.data.model.ClientConfig

internal suspend fun HomeViewModel.clientConfigUpdateCoroutine(): Unit {
      // Read before the reset so it can survive the wipe below.
      val config: ClientConfig? = uiState.value.clientConfig
      cacheStore.clearPreferences()
      catalogRepository.clearAll()
      // Reset the whole state but keep the client config.
      uiState.value = HomeUiState(clientConfig = config)
      // Written back after clearAll so the client config stays stored.
      config?.let {
        catalogRepository.writeClientConfig(it)
      }
}
