/*
 * A route's availability; AVAILABLE is the only value defined.
 */
package app.p2p;

/**
 * A route's status in MediaRouteRegistry.routeStatus.
 */
public enum RouteAvailability {
    AVAILABLE
}
