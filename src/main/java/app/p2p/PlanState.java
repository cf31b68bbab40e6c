/*
 * Names the stages of a route plan, with one TRYING value for each RouteType.
 */
package app.p2p;

/**
 * Where a route plan stands: not started, trying one of its routes, playing, failed with no route
 * left, or cancelled.
 */
public enum PlanState {
    IDLE,
    TRYING_P2P_LOCAL,
    TRYING_PROXY_PRIMARY,
    TRYING_PROXY_SECONDARY,
    TRYING_DIRECT_EMERGENCY,
    PLAYING,
    FAILED,
    CANCELLED
}
