package app.home

internal suspend fun HomeViewModel.catalogReloadCoroutine(): Unit {
        // Delegates to a full home reload.
        reload()
}
