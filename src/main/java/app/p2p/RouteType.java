/*
 * Four route kinds, each mapped to a plan state by RouteStates.
 */
package app.p2p;

/**
 * The ways a stream can be reached, in the default order of MediaRouteConfig.
 */
public enum RouteType {
    P2P_LOCAL,
    PROXY_PRIMARY,
    PROXY_SECONDARY,
    DIRECT_EMERGENCY
}
