package app.network

import android.app.Application
import app.api.ProviderApi
import app.cache.disk.LiveCatalog
import app.cache.disk.PlaybackCache
import app.cache.disk.SeriesCatalog
import app.cache.disk.VodCatalog
import app.home2.HttpConfig
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.VodItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The home's calls to the provider: catalogue sections, host ranking and the hero's details. */
class RequestBuilder(private val application: Application) {
    private val api = ProviderApi(24)

    suspend fun fetchLive(config: ProviderConfig, host: String?): LiveCatalog = api.fetchLiveStreams(config, host)

    suspend fun fetchVod(config: ProviderConfig, host: String?): VodCatalog = api.fetchVodStreams(config, host)

    suspend fun fetchSeries(config: ProviderConfig, host: String?): SeriesCatalog = api.fetchSeries(config, host)

    /** Asks for the first channel's playlist, so that playing it starts on a warm route. */
    suspend fun prepareChannel(config: ProviderConfig, channel: Channel) {
        withContext(Dispatchers.IO) {
            runCatching { HttpConfig.get().newCall(Request.Builder().url(channel.streamUrl).build()).execute().close() }
        }
    }

    /**
     * Probes each attempt's /health (the relay host's, else the server's) at once; the attempts
     * that answered come first, each group in its given order.
     */
    suspend fun rankHosts(
        client: OkHttpClient,
        attempts: List<Pair<String?, ProviderConfig>>,
    ): List<Pair<String?, ProviderConfig>> = coroutineScope {
        val healthy = attempts.map { (host, config) ->
            async(Dispatchers.IO) {
                val url = "${(host ?: config.serverUrl).trimEnd('/')}/health"
                runCatching { client.newCall(Request.Builder().url(url).build()).execute().use { it.isSuccessful } }
                    .getOrDefault(false)
            }
        }.awaitAll()
        attempts.filterIndexed { i, _ -> healthy[i] } + attempts.filterIndexed { i, _ -> !healthy[i] }
    }

    /** The film again from the saved provider, when its stream URL was not usable; null if not found. */
    suspend fun resolveVod(item: VodItem): VodItem? {
        val config = PlaybackCache(application).savedProvider.first() ?: return null
        return runCatching { api.fetchVod(config, item, null) }.getOrNull()
    }

    /** The hero with its plot and backdrop from get_vod_info. */
    suspend fun enrichHero(config: ProviderConfig, hero: VodItem): VodItem? =
        runCatching { api.fetchVod(config, hero, null) }.getOrNull()
}
