/*
 * The three next steps a stalled or failed route can take.
 */
package app.p2p;

/** What a stalled or failed route does next (RouteRetryHelper.retryAction). */
public enum RetryAction {
    RESTART_CURRENT,
    FALLBACK,
    ADVANCE_OR_STOP
}
