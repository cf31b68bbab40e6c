/*
 * Keeps session figures in static volatile fields that any thread may update, and logs events with
 * the time since the start and the sample count.
 */
package app.p2p;

/**
 * Figures of the current P2P playback session: when it started, the last traffic sample taken
 * and how many were taken.
 */
public final class P2pSessionStats {
    public static final P2pSessionStats INSTANCE = new P2pSessionStats();

    public static volatile long sessionStartMs;
    public static volatile TelemetryHandle lastSample;
    public static volatile int sampleCount;

    private P2pSessionStats() {
    }

    public static void logEvent(String event) {
        // sessionStartMs must come from SystemClock.elapsedRealtime() for this difference to mean
        // anything: a start of 10,000 and a now of 12,500 log sinceStartMs=2500.
        DebugLog.log("P2P_SESSION " + event + " sinceStartMs=" + (android.os.SystemClock.elapsedRealtime() - sessionStartMs)
                + " samples=" + sampleCount);
    }
}
