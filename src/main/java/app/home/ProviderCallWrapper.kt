/*
 * Runs one provider call chosen by caseIndex. Indices 0 to 6 cast owner to HomeViewModel and fetch
 * live streams (0, 4), VOD streams (1, 2, 5) or series (3, 6) from its response cache, passing
 * first as the config and second as a nullable string.
 */
package app.home

import com.cyvilix.tv.data.model.ProviderConfig
import kotlinx.coroutines.flow.FlowCollector

class ProviderCallWrapper(
    private val caseIndex: Int,
    private val owner: Any,
) {
    /**
     * Any other index treats owner as a one-argument suspend function, calls it with second and
     * emits the result into first, cast to a FlowCollector.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> (owner as HomeViewModel).responseCache.fetchLiveStreams(first as ProviderConfig, second as String?)
        1 -> (owner as HomeViewModel).responseCache.fetchVodStreams(first as ProviderConfig, second as String?)
        2 -> (owner as HomeViewModel).responseCache.fetchVodStreams(first as ProviderConfig, second as String?)
        3 -> (owner as HomeViewModel).responseCache.fetchSeries(first as ProviderConfig, second as String?)
        4 -> (owner as HomeViewModel).responseCache.fetchLiveStreams(first as ProviderConfig, second as String?)
        5 -> (owner as HomeViewModel).responseCache.fetchVodStreams(first as ProviderConfig, second as String?)
        6 -> (owner as HomeViewModel).responseCache.fetchSeries(first as ProviderConfig, second as String?)
        else -> (first as FlowCollector<Any?>).emit((owner as suspend (Any?) -> Any?).invoke(second))
    }
}
