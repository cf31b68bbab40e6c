/*
 * Keeps process-wide P2P counters and snapshots in static fields that any thread may read or
 * replace. record counts named events, and the engine's figures live in snapshot until publish or
 * reset hands them to P2pManager.stats as a new NetworkStats. onDisconnected updates the tracker
 * fields and logs the event. Volatile fields are swapped whole, so readers see either the old
 * object or the new one.
 */
package app.p2p;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide P2P telemetry: counts of the engine events that reach it, the engine's traffic
 * snapshot and the tracker connection bookkeeping.
 */
public final class Telemetry {
    public static volatile boolean isEnabled = true;

    public static final Map<String, AtomicInteger> events = new ConcurrentHashMap<>();

    /** The engine's latest figures, replaced by MediaHelper on each callback. */
    public static volatile TelemetryHandle snapshot = new TelemetryHandle();

    /** System.nanoTime() of the last downloaded data. */
    public static volatile long lastDownloadNanos;

    public static volatile boolean trackerConnected;

    public static volatile int retryCount;

    public static final AtomicInteger connectCount = new AtomicInteger();

    public static final AtomicBoolean reconnectScheduled = new AtomicBoolean();

    /** The SDK playback figures that the telemetry report sends. */
    public static volatile PlaybackFigures current = new PlaybackFigures("", false, 0, 0L, 0L, 0L);

    private Telemetry() {
    }

    public static void record(String event) {
        // computeIfAbsent creates each counter once, so concurrent first calls share it; two
        // record("x") calls leave x at 2.
        events.computeIfAbsent(event, key -> new AtomicInteger()).incrementAndGet();
    }

    /** Hands the snapshot on to its readers as P2pManager.stats. */
    public static void publish() {
        // Wraps whatever snapshot holds at this moment; later replacements reach P2pManager.stats
        // only through another publish.
        P2pManager.stats = new NetworkStats(snapshot);
    }

    /** Starts the traffic figures again from zero. */
    public static void reset() {
        // The new snapshot is published at once, so readers see zero totals right after the reset.
        snapshot = new TelemetryHandle();
        publish();
    }

    /** A tracker that was connected went away: counts a retry and marks a reconnect as due. */
    public static void onDisconnected(String reason) {
        trackerConnected = false;
        retryCount++;
        // Repeated disconnects leave the flag set; nothing here clears it.
        reconnectScheduled.set(true);
        SdkLogger.log("TRACKER_DISCONNECTED reason=" + reason + " retry=" + retryCount);
    }

    public static final class PlaybackFigures {
        public final String contentId;
        public final boolean available;
        public final int quality;
        public final long frameDrops;
        public final long stalls;
        public final long watchTimeMs;

        public PlaybackFigures(String contentId, boolean available, int quality, long frameDrops, long stalls,
                long watchTimeMs) {
            this.contentId = contentId;
            this.available = available;
            this.quality = quality;
            this.frameDrops = frameDrops;
            this.stalls = stalls;
            this.watchTimeMs = watchTimeMs;
        }
    }
}
