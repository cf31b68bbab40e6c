/*
 * Process-wide holders for route configuration and per-route availability, plus the failure hook
 * that feeds the proxy circuit breakers. recordFailure takes breaker settings from currentConfig
 * and locks each breaker object, the same lock RoutePlan uses.
 */
package app.p2p;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MediaRouteRegistry {
   public static final AtomicReference<P2pPilotConfig> configRef;
   public static final AtomicReference<MediaRouteConfig> cachedConfig;
   /**
    * Read by RoutePlan.findNextAvailable as a map from route type to RouteAvailability; a route
    * with no entry counts as available.
    */
   public static final AtomicReference<Map> routeStatus;

   static {
      configRef = new AtomicReference<>(null);
      cachedConfig = new AtomicReference<>(null);
      routeStatus = new AtomicReference<>(M3.w_2.a);
   }

   public static MediaRouteConfig currentConfig() {
      MediaRouteConfig config = (MediaRouteConfig)cachedConfig.get();
      if (config == null) {
         // defaults with P2P switched on and the direct emergency route switched off
         MediaRouteConfig defaults = MediaRouteConfig.DEFAULT;
         config = new MediaRouteConfig(true, defaults.proxyPrimaryEnabled, defaults.proxySecondaryEnabled, false, defaults.emergencyDisableAll, defaults.order, defaults.p2pTimeoutMs, defaults.proxyPrimaryTimeoutMs, defaults.proxySecondaryTimeoutMs, defaults.directTimeoutMs, defaults.proxyPrimary, defaults.proxySecondary, defaults.proxyFailoverEnabled, defaults.circuitBreaker);
      }

      // The built default is not stored into cachedConfig, so every call made while the cache is
      // empty creates a new object.
      return config;
   }

   public static void recordFailure(RouteType route) {
      if (route == RouteType.PROXY_PRIMARY || route == RouteType.PROXY_SECONDARY) {
         CircuitState breaker = CircuitStateRegistry.getBreaker(route, currentConfig().circuitBreaker);
         synchronized (breaker) {
            int failures = ++breaker.failureCount;
            breaker.probing = false;
            int threshold = breaker.config.failureThreshold;
            // The threshold is clamped to at least 1. With threshold 3, the third failure since
            // the last success stamps openedAtMs from the breaker's limiter and each later failure
            // stamps it again; probing was just cleared, so a failed half-open probe reopens the
            // breaker.
            if (failures >= (threshold >= 1 ? threshold : 1)) {
               breaker.openedAtMs = ((Number)breaker.limiter.invoke()).longValue();
            }
         }
      }
   }
}
