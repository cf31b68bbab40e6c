/*
 * Shared map from route to CircuitState, filled lazily on first lookup, so every caller asking for
 * one route gets the same instance.
 */
package app.p2p;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class CircuitStateRegistry {

    public static final ConcurrentHashMap breakers = new ConcurrentHashMap();

    public static CircuitState getBreaker(RouteType route, CircuitBreakerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        CircuitState breaker = (CircuitState) breakers.get(route);
        if (breaker == null) {
            breaker = new CircuitState(config);
            // If another thread stored a state first, that one is returned; config only takes
            // effect on the first call for a route.
            CircuitState existing = (CircuitState) breakers.putIfAbsent(route, breaker);
            if (existing != null) {
                breaker = existing;
            }
        }
        return breaker;
    }
}
