package app.home

/**
 * Delegates entirely to the catalog repository and leaves UI state unchanged.
 */
suspend fun HomeViewModel.clearLocalCache() {
    catalogRepository.clear()
}
