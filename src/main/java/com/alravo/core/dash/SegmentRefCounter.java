/*
 * Per-segment reference counts; release decrements a count and drops the entry when it reaches
 * zero, e.g. 3 becomes 2, 1 removes the key, and an unknown id is ignored.
 */
package com.alravo.core.dash;

import java.util.concurrent.ConcurrentHashMap;

public final class SegmentRefCounter {

    public final ConcurrentHashMap<String, Integer> refCounts = new ConcurrentHashMap<>();

    public final void release(String segId) {
        if (refCounts.containsKey(segId)) {
            var count = refCounts.get(segId);
            if (count != null) {
                var newCount = count - 1;
                if (count == 1) {
                    refCounts.remove(segId);
                } else {
                    refCounts.put(segId, newCount);
                }
            }
        }
    }
}
