/*
 * Immutable record of one route attempt for one content id, with free-text status, error and
 * detail strings and a flag for a timeout.
 */
package app.p2p;

/**
 * One outcome of one route of a plan: when it started, how long it ran and how it ended.
 */
public final class RouteEvent {
    public final RouteType route;
    public final String contentId;
    public final long startTime;
    public final long durationMs;
    public final String status;
    public final String error;
    public final String detail;
    public final boolean timedOut;

    public RouteEvent(RouteType route, String contentId, long startTime, long durationMs, String status, String error,
            String detail, boolean timedOut) {
        this.route = route;
        this.contentId = contentId;
        this.startTime = startTime;
        this.durationMs = durationMs;
        this.status = status;
        this.error = error;
        this.detail = detail;
        this.timedOut = timedOut;
    }

    @Override
    public String toString() {
        return "RouteEvent(route=" + route + ", status=" + status + ", error=" + error + ", detail=" + detail
                + ", timedOut=" + timedOut + ", durationMs=" + durationMs + ')';
    }
}
