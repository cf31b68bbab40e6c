/*
 * Names the three answers a proxy's breaker can give when a route is requested.
 */
package app.p2p;

/**
 * What a proxy's circuit breaker allows: the route, nothing while open, or one half-open probe.
 */
public enum BreakerDecision {
    ALLOWED,
    OPEN,
    HALF_OPEN
}
