/*
 * A synchronized least-recently-used map. get moves a key to the most recent end, put adds or
 * refreshes a key there, and trimToSize evicts from the eldest end. Removal callbacks run outside
 * the lock, so a slow entryRemoved does not hold up other threads using the cache.
 */
package com.alravo.core.utils;

import java.util.LinkedHashMap;

/** A least-recently-used map holding at most maxSize entries; entryRemoved hears each eviction. */
public abstract class MemoryCache {
    /**
     * The third argument true selects access order, so iteration starts at the least recently used
     * entry.
     */
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    private final int maxSize;

    public MemoryCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract void entryRemoved(Object key, Object oldValue);

    public final synchronized Object get(Object key) {
        return map.get(key);
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (this) {
            previous = map.put(key, value);
        }
        // A replaced value is reported as removed even though its key stays in the map.
        if (previous != null) {
            entryRemoved(key, previous);
        }
        trimToSize(maxSize);
        return previous;
    }

    /** Evicts the eldest entries until at most maxSize are left; -1 evicts all. */
    public final void trimToSize(int maxSize) {
        while (true) {
            Object key;
            Object value;
            synchronized (this) {
                // With maxSize -1 the size test never passes, so only the empty check ends the
                // loop; that is how -1 evicts everything.
                if (map.size() <= maxSize || map.isEmpty()) {
                    return;
                }
                key = map.keySet().iterator().next();
                value = map.remove(key);
            }
            entryRemoved(key, value);
        }
    }

    public final synchronized int size() {
        return map.size();
    }
}
