package app.home

internal suspend fun HomeViewModel.catalogReloadCoroutine(): Unit {
        // Delegates to a full home reload.
        reload()
}

/** The same, as the block the player menu's refresh (MultiActionHandler, option 0) launches in the view model's scope. */
class CatalogReloadCoroutine(
    private val viewModel: HomeViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.catalogReloadCoroutine()
}
