/*
 * Keeps a count per sequence number within each level; release lowers it by one and removes the
 * key when it reaches zero. Example: 3 becomes 2, 1 is removed, and an absent sn is left alone.
 */
package com.alravo.core.hls;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-level counters keyed by sequence number.
 */
public final class SegmentRefCounter {
    // level -> (sn -> count)
    public final ConcurrentHashMap<Integer, Map<Long, Integer>> counts = new ConcurrentHashMap<>();

    /**
     * Creates and stores an empty map for an unseen level.
     */
    public final Map<Long, Integer> bucketFor(int level) {
        Map<Long, Integer> m = counts.get(level);
        if (m == null) {
            m = new ConcurrentHashMap<>();
            Integer integer = level;
            counts.put(integer, m);
        }
        return m;
    }

    public final void release(long sn, int level) {
        Map<Long, Integer> bucket = bucketFor(level);
        Integer c = bucket.get(sn);
        if (c == null)
            return;
        int count = c;
        Long k = sn;
        if (count == 1)
            bucket.remove(k);
        else
            bucket.put(k, count - 1);
    }
}
