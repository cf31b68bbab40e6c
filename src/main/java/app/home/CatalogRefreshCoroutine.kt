package app.home

internal suspend fun HomeViewModel.catalogRefreshCoroutine(): Unit {
        // Delegates to the start's load: cached config, favourites and preferences, then the catalogue.
        loadClientConfig()
}

/** The same, as the block that the home screen's first load (InitialLoadJob) launches in the view model's scope. */
class CatalogRefreshCoroutine(
    private val viewModel: HomeViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.catalogRefreshCoroutine()
}
