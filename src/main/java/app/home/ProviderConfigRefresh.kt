/*
 * Reapplies and persists the cached live catalog for the selected config, doing nothing when no
 * config is selected or the catalog is missing or empty.
 */
package app.home

class ProviderConfigRefresh(
    private val repository: HomeViewModel,
) {
    suspend operator fun invoke() {
        val cfg = repository.uiState.value.selectedConfig ?: return
        val key = repository.catalogRepository.keyFor(cfg)
        val parsed = repository.catalogRepository.getLive(key)?.takeIf { it.items.isNotEmpty() }
            ?: return
        repository.applyCatalog(cfg, parsed, persist = true)
    }
}
