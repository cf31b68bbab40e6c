/*
 * On each eviction, lowers the owning SegmentCache's memorySize by the evicted segment's buffer
 * length. It also tells that cache's observer, if one is set, which segment left memory.
 */
package com.alravo.core.segment;

import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.utils.MemoryCache;

public final class LruMemoryCache extends MemoryCache {
    public final SegmentCache cache;


    public LruMemoryCache(int maxSize, SegmentCache segmentCache) {
        super(maxSize);
        this.cache = segmentCache;
    }

    @Override
    public final void entryRemoved(Object key, Object oldValue) {
        String segId = (String) key;
        SegmentBase segment = (SegmentBase) oldValue;
        if (LogConfig.isDebug()) {
            Logger.debug("memoryCache removed segId " + segId);
        }
        // Adding the negative length removes this segment's share. For example, evicting a
        // 4096-byte segment lowers memorySize by 4096.
        this.cache.memorySize.addAndGet(-segment.getBufLength());
        SegmentManager$Observer observer = this.cache.observer;
        if (observer != null) {
            observer.onMemorySegmentRemoved(segment.getSN(), segment.getSegId(), segment.getLevel());
        }
    }
}
