/*
 * Immutable description of one route: its type, the URL in next, and its start timeout in
 * milliseconds.
 */
package app.p2p;

/**
 * One route of a plan: its type, the URL the player loads for it, and how long it may take to
 * start.
 */
public final class RouteEntry {
    public final RouteType type;
    /**
     * Holds the URL; toString prints it as url.
     */
    public final String next;
    public final long timeoutMs;

    public RouteEntry(RouteType type, String next, long timeoutMs) {
        this.type = type;
        this.next = next;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public String toString() {
        return "RouteEntry(type=" + type + ", url=" + next + ", timeoutMs=" + timeoutMs + ')';
    }
}
