/*
 * Holds the latest OwnedSnapshot in a volatile static, so every thread reads the most recently
 * assigned reference.
 */
package telemetry;

public abstract class SnapshotCache {
    public static volatile OwnedSnapshot current = new OwnedSnapshot();
}
