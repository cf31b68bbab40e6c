/*
 * Holds one Long per key in a plain HashMap exposed as a public field, with no locking of its own.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The last accepted signed version per response key (StreamDeduper reads and raises it).
 */
public final class NonceReplayCache {
    public final Map<String, Long> map;

    public NonceReplayCache(int initialCapacity) {
        this.map = new HashMap<>(initialCapacity);
    }
}
