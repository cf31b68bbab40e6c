/*
 * Health-checks the providers in parallel and moves the providers that pass to the front of the
 * list.
 */
package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.probeAllProviders(
    healthCheck: HomeViewModel,
    providers: List<Pair<String?, ProviderConfig>>,
): List<Pair<String?, ProviderConfig>> {
    // Every check starts before any await.
    val results = providers.map { provider ->
        provider to async { healthCheck.HealthCheck(provider) }
    }.map { (provider, deferred) -> provider to deferred.await() }

    // Entries that passed the check come first, each group keeps its original order.
    val ready = results.filter { it.second }.map { it.first }
    val rest = results.filter { !it.second }.map { it.first }
    // For example, checks A=false, B=true and C=false give the order B, A, C.
    return ready + rest
}
