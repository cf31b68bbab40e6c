package app.p2p;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide P2P telemetry: counts of the engine events that reach it.
 */
public final class Telemetry {
    public static volatile boolean isEnabled = true;

    public static final Map<String, AtomicInteger> events = new ConcurrentHashMap<>();

    private Telemetry() {
    }

    public static void record(String event) {
        events.computeIfAbsent(event, key -> new AtomicInteger()).incrementAndGet();
    }
}
