/*
 * Holds the backend settings and shared pieces that the home's fetches read: the fallback hosts,
 * an optional config URL, the shared HTTP client and a lenient JSON codec. Both fetches move to
 * the IO dispatcher and hand this object to the loader that does the work.
 */
package app.home2

import app.p2p.MediaRouteConfig
import app.p2p.P2pConfigClient
import com.cyvilix.tv.data.model.ClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient

/**
 * The app's own backend for the home: the client config (LoadRemoteConfig) and the central film
 * ranking (HomeMoviesFetch), both signed; and the provider hosts to fall back on, a setting.
 */
object HomeRepository {
    /** Provider hosts tried after the configured server and the client config's mirrors. */
    @JvmStatic
    var fallbackHosts: List<String> = emptyList()

    /** The config URL in place of the discovered config service, when set. */
    @JvmStatic
    var configUrl: String? = null

    val defaultConfig = ClientConfig()

    /**
     * Reads HttpConfig on every access, but the client there is built once, so every read gives
     * the same instance.
     */
    val client: OkHttpClient get() = HttpConfig.get()

    internal val streamDeduper = StreamDeduper()

    /**
     * Unknown keys are skipped, so fields the backend adds don't make decoding fail.
     */
    val payloadCodec = Json { ignoreUnknownKeys = true }

    fun applyConfig(root: JsonObject): JsonObject = root

    /** The route config in the client config, as P2pConfigClient reads it. */
    fun buildRouteConfig(root: JsonObject): MediaRouteConfig? = P2pConfigClient.parseConfig(x4.w_2(root))

    suspend fun fetchRanking(): List<RankedMovieRef> = withContext(Dispatchers.IO) { HomeMoviesFetch(this@HomeRepository)(this) }

    suspend fun fetchClientConfig(): ClientConfig? = withContext(Dispatchers.IO) {
        // This is null when the loader returns nothing, but a payload that doesn't fit
        // ClientConfig throws from decodeFromJsonElement instead of giving null.
        LoadRemoteConfig(this@HomeRepository).load()?.let { payloadCodec.decodeFromJsonElement(ClientConfig.serializer(), it) }
    }
}
