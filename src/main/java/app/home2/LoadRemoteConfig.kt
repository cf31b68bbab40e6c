/*
 * Downloads the client config, checks the body against headers from the response, then pushes the
 * parsed JSON into service discovery, the route registries and the repository. Any thrown error,
 * including a non-2xx status or a failed check, makes load return null.
 */
package app.home2

import app.discovery.ServiceDiscovery
import app.discovery.ServiceType
import app.p2p.MediaRouteRegistry
import app.p2p.CircuitStateRegistry
import app.home2.SignedHeaders
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.Request

class LoadRemoteConfig(private val config: HomeRepository) {

    suspend fun load(): JsonObject? = runCatching {
        // An explicit configUrl is used as is; otherwise the fixed path is appended to the
        // resolved CONFIG_API base.
        val base = config.configUrl ?: ServiceDiscovery.resolve(ServiceType.CONFIG_API) + "/api/client/config"
        val request = Request.Builder().url(base).build()
        config.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code}")
            val raw = response.body?.string().orEmpty()
            val headers = SignedHeaders.from(response)
            check(config.streamDeduper.deduplicate("config", raw, headers)) { "config_signature_invalid" }
            val root = config.payloadCodec.parseToJsonElement(raw).jsonObject
            ServiceDiscovery.applyDiscoveryDocument(root)
            MediaRouteRegistry.cachedConfig.set(config.buildRouteConfig(root))
            // Breaker state and route status are emptied only after the new route config is
            // cached.
            CircuitStateRegistry.breakers.clear()
            MediaRouteRegistry.routeStatus.set(emptyMap<Any, Any>())
            config.applyConfig(root)
        }
    }.getOrNull()
}
