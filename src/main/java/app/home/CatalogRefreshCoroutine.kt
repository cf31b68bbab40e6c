package app.home

internal suspend fun HomeViewModel.catalogRefreshCoroutine(): Unit {
        // Delegates to the background refresh.
        refreshCatalogInBackground()
}
