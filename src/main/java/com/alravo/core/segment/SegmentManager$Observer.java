/*
 * Callbacks fired when a segment is added and when one leaves memory or disk.
 */
package com.alravo.core.segment;

public interface SegmentManager$Observer {
    void onSegmentAdded(String segId, SegmentBase segment);

    void onMemorySegmentRemoved(long sn, String segId, int level);

    void onDiskSegmentRemoved(long sn, String segId, int level);
}
