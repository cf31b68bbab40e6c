package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks the given path's "/health" endpoint, or the provider's base URL when no path is set.
class ProviderHealthCheck(
    private val viewModel: PlaybackViewModel,
    private val endpoint: Pair<String?, ProviderConfig>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val url = endpoint.first?.let { "${it.trimEnd('/')}/health" } ?: viewModel.resolveBaseUrl(endpoint.second)
        return withContext(Dispatchers.IO) { viewModel.checkHealth(url) }
    }
}
