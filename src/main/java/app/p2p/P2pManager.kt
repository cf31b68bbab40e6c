/*
 * Turns one stream URL into an ordered route list and manages the engine session behind the P2P
 * route. buildRoutes stores the URL as originUrl before asking loopbackUrl for the engine's local
 * address, so a later loopbackUrl call restarts the session for the last stream planned. stop ends
 * the session and resets Telemetry.
 */
package app.p2p

/**
 * The player's side of the P2P engine: builds the route list of a stream (P2P loopback, the two
 * proxies, direct) from the current route config, and hands out the engine's loopback URL.
 */
object P2pManager {
    /** System.nanoTime() when the current P2P session started. */
    @Volatile
    @JvmStatic
    var startNanos: Long = 0L

    /**
     * Set only by buildRoutes when it considers the P2P route; until then it is null, and
     * loopbackUrl gives no URL.
     */
    @Volatile
    private var originUrl: String? = null

    /** The snapshot as Telemetry last published it. */
    @JvmField
    @Volatile
    var stats: NetworkStats = NetworkStats(Telemetry.snapshot)

    /**
     * connected and peers read Telemetry.snapshot on every get, while stats holds whatever
     * snapshot was last assigned to it.
     */
    val connected: Boolean
        get() = Telemetry.snapshot.connected

    val peers: Int
        get() = Telemetry.snapshot.peerCount

    class Loopback(val url: String?)

    /**
     * The routes in the configured order. A proxy takes the stream's path under its own base URL;
     * the direct route is the stream's own URL, kept when it is switched on or when no other route
     * is left.
     */
    @JvmStatic
    fun buildRoutes(url: String?, contentType: String?, contentKey: String?, preferP2p: Boolean): List<RouteEntry> {
        /**
         * A null or blank URL gives no routes at all, not even the direct one.
         */
        if (url.isNullOrBlank()) return emptyList()
        val config = MediaRouteRegistry.currentConfig()
        val routes = ArrayList<RouteEntry>()
        /**
         * With emergencyDisableAll set, the loop is skipped, and only the direct route below can
         * be added.
         */
        if (!config.emergencyDisableAll) {
            for (type in config.order) {
                when (type) {
                    // P2P needs both the caller's preferP2p and the config switch, and it is added
                    // only when the engine returns a local URL.
                    RouteType.P2P_LOCAL -> if (preferP2p && config.p2pEnabled) {
                        originUrl = url
                        loopbackUrl("route_plan").url?.let { routes.add(RouteEntry(type, it, config.p2pTimeoutMs)) }
                    }
                    RouteType.PROXY_PRIMARY -> if (config.proxyPrimaryEnabled) {
                        proxied(config.proxyPrimary, url)?.let { routes.add(RouteEntry(type, it, config.proxyPrimaryTimeoutMs)) }
                    }
                    // The secondary proxy also needs failover switched on.
                    RouteType.PROXY_SECONDARY -> if (config.proxySecondaryEnabled && config.proxyFailoverEnabled) {
                        proxied(config.proxySecondary, url)?.let { routes.add(RouteEntry(type, it, config.proxySecondaryTimeoutMs)) }
                    }
                    // Direct is skipped wherever it appears in order; it is only appended last,
                    // below.
                    RouteType.DIRECT_EMERGENCY -> {}
                }
            }
        }
        /**
         * Example: order P2P_LOCAL, PROXY_PRIMARY with preferP2p false and only the primary proxy
         * on gives [PROXY_PRIMARY], plus DIRECT_EMERGENCY last if directEmergencyEnabled. With
         * every route off, direct is the single route.
         */
        if (config.directEmergencyEnabled || routes.isEmpty()) {
            routes.add(RouteEntry(RouteType.DIRECT_EMERGENCY, url, config.directTimeoutMs))
        }
        return routes
    }

    private fun proxied(proxy: ProxyEndpointConfig, url: String): String? {
        // Both the config's route switch and the endpoint's own enabled flag must be on, and the
        // endpoint needs a base URL.
        if (!proxy.enabled || proxy.baseUrl.isBlank()) return null
        val origin = UrlPatterns.urlPattern.regex.find(url) ?: return null
        return proxy.baseUrl.trimEnd('/') + url.substring(origin.range.last + 1)
    }

    /** Starts (or restarts) the engine's session for the current stream; its local URL, or null. */
    @JvmStatic
    fun loopbackUrl(reason: String): Loopback {
        val origin = originUrl ?: return Loopback(null)
        val engine = com.alravo.sdk.AlraVo.getInstance() ?: return Loopback(null)
        // The session's traffic and peer figures go into Telemetry.
        engine.addP2pStatisticsListener(MediaHelper())
        val local: String? = engine.parseStreamUrl(origin)
        if (local != null) {
            // startNanos is reset only when the engine returns a local URL.
            startNanos = System.nanoTime()
            DebugLog.log("P2P_LOOPBACK reason=$reason")
        }
        return Loopback(local)
    }

    /** Ends the engine's session; its figures start again from zero. */
    @JvmStatic
    fun stop() {
        com.alravo.sdk.AlraVo.getInstance()?.stopP2p()
        Telemetry.reset()
    }
}
