package app.home

/**
 * Delegates entirely to the catalog repository and leaves UI state unchanged.
 */
suspend fun HomeViewModel.clearLocalCache() {
    catalogRepository.clear()
}

/** The same, as the block that the settings screen launches in the view model's scope. */
class ClearLocalCache(
    private val viewModel: HomeViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.clearLocalCache()
}
