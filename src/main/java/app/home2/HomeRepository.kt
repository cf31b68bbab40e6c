package app.home2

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

    val client: OkHttpClient get() = HttpConfig.get()

    internal val streamDeduper = StreamDeduper()

    val payloadCodec = Json { ignoreUnknownKeys = true }

    fun applyConfig(root: JsonObject): JsonObject = root

    // INTERIM: HomeMoviesFetch (the body) waits for app.discovery's ServiceDiscovery in the build.
    suspend fun fetchRanking(): List<RankedMovieRef> = emptyList()

    suspend fun fetchClientConfig(): ClientConfig? = withContext(Dispatchers.IO) {
        // INTERIM: LoadRemoteConfig (the body) waits for app.p2p's MediaRouteConfig and registries.
        null
    }
}
