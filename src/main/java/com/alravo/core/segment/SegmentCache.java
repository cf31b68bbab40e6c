/*
 * Keeps downloaded segments in an in-memory LRU cache and, when a nonzero disk size is given, also
 * serializes them with Java object streams into a DiskLruCache under keys from
 * SegmentKeys.toDiskKey. putSegment writes to memory, then to disk, records the segment's SN,
 * segId and level in diskIndex, and notifies the observer. getSegment tries memory first and, on a
 * miss, reads the disk copy back into memory. containsSegment checks diskIndex for disk entries,
 * and onEntryRemoved, called by the disk cache as its listener, drops the matching entry and tells
 * the observer which segment left the disk. release empties both tiers and deletes the directory
 * on a background executor.
 */
package com.alravo.core.segment;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.download.SegmentKeys;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.utils.FileUtils;
import com.alravo.core.utils.IoExecutor;
import com.alravo.core.utils.libcore.io.DiskLruCache;
import com.alravo.core.utils.libcore.io.DiskLruCacheEditor;
import com.alravo.core.utils.libcore.io.DiskLruCacheListener;
import com.alravo.core.utils.libcore.io.DiskLruCacheSnapshot;
import W3.FileTreeWalk;
import W3.FileTreeWalkIterator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 管理内存和磁盘的缓存
 */
public final class SegmentCache implements DiskLruCacheListener {
    public LruMemoryCache memoryCache;
    /**
     * Stays null if DiskLruCache.open throws, and each disk path here checks for null and isClosed
     * before using it.
     */
    public volatile DiskLruCache diskCache;
    //当前内存缓存占用的字节数
    public final AtomicInteger memorySize;
    public final File cacheDir;
    /**
     * 是否开启磁盘存储
     */
    public final boolean diskEnabled;
    /**
     * Keyed by disk key and holding Triple(SN, segId, level) for each segment written to disk, so
     * onEntryRemoved can report the removed segment without reading it back.
     */
    public final ConcurrentHashMap<String, Triple> diskIndex;
    public SegmentManager$Observer observer;
    /**
     * Becomes true at the first disk removal callback and is not reset here.
     */
    public boolean entryRemoved;
    /** Checked before VOD prefetching resumes; nothing in the engine sets it. */
    public volatile boolean busy;

    public SegmentCache(int memoryCacheSize, long diskCacheSize, File cacheDir) {
        this.cacheDir = cacheDir;
        this.memorySize = new AtomicInteger(0);
        diskIndex = new ConcurrentHashMap<>();
        // At least one tier must be enabled; a memory size of zero with a nonzero disk size still
        // creates the memory cache, with limit zero.
        if (memoryCacheSize == 0 && diskCacheSize == 0) {
            throw new IllegalStateException("Disable memoryCache and diskCache at the same time!");
        }
        this.diskEnabled = diskCacheSize != 0;
        initMemoryCache(memoryCacheSize);
        if (diskEnabled) {
            initDiskLruCache(cacheDir, diskCacheSize);
        }
    }

    private void initMemoryCache(int limit) {
        Logger.info("initMemoryCache, limit is " + limit);
        if (memoryCache == null) {
            memoryCache = new LruMemoryCache(limit, this);
        }
    }

    private void initDiskLruCache(File cacheDir, long limit) {
        // The app version is the current time in seconds, cast to int after the division.
        int appVersion = (int) (new Date().getTime() / 1000);
        Intrinsics.checkNotNull(cacheDir);
        Logger.info("initDiskLruCache, limit is " + limit);
        // An already open disk cache is kept rather than reopened. An IOException from open leaves
        // diskCache null, and the cache then works from memory only.
        if (diskCache != null && !diskCache.isClosed()) {
            return;
        }
        try {
            diskCache = DiskLruCache.open(cacheDir, appVersion, limit);
            diskCache.listener = this;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEntryRemoved(String key) {
        Logger.info("onEntryRemoved " + key);
        if (!entryRemoved) {
            entryRemoved = true;
        }
        // Keys with no index record return early, without notifying the observer.
        Triple segment = diskIndex.get(key);
        if (segment == null) return;
        diskIndex.remove(key);
        if (SegmentCache.this.observer != null) {
            SegmentCache.this.observer.onDiskSegmentRemoved(((Number) segment.getFirst()).longValue(), (String) segment.getSecond(), ((Number) segment.getThird()).intValue());
        }
    }

    public void release() {
        observer = null;
        diskIndex.clear();
        // trimToSize(-1) evicts every entry; it runs under the same lock that putSegment holds
        // when counting entries.
        synchronized (memoryCache) {
            memoryCache.trimToSize(-1);
        }
        memorySize.set(0);
        if (diskEnabled) {
            if (diskCache != null) {
                // The listener is detached before close so that onEntryRemoved is no longer called
                // through this object.
                diskCache.listener = null;
            }
            if (diskCache != null) {
                diskCache.close();
            }
            ((IoExecutor) IoExecutor.lazyInstance.a()).execute(new Runnable() {
                @Override
                public void run() {
                    deleteCacheDir(SegmentCache.this);
                }
            });
        }
    }

    public static void deleteCacheDir(SegmentCache cache) {
        try {
            File dir = cache.cacheDir;
            boolean success = true;
            if (dir != null) {
                // 逐个删除缓存目录下的文件和目录
                FileTreeWalkIterator iterator = new FileTreeWalkIterator(new FileTreeWalk(dir));
                // A file that fails to delete but no longer exists is not counted as a failure; an
                // exception during the walk is logged with the directory path.
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    if (!file.delete() && file.exists()) {
                        success = false;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("delete cacheDir " + (cache.cacheDir != null ? cache.cacheDir.getAbsolutePath() : null) + " failed");
        }
    }

    public SegmentBase getSegment(String segId) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        String key = SegmentKeys.toDiskKey(segId);
        // With a usable disk cache, memory is consulted first, and a hit there is marked as not
        // coming from disk.
        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            Object o = memoryCache.get(segId);
            if (o == null) {
                if (LogConfig.isDebugEnabled()) Logger.debug("getSegment " + segId + " from diskCache");
                {
                    InputStream inputStream = null;
                    ObjectInputStream objIn = null;
                    try {
                        DiskLruCacheSnapshot diskLruCacheSnapshot = diskCache.get(key);
                        if (diskLruCacheSnapshot != null) {
                            inputStream = diskLruCacheSnapshot.ins[0];
                            objIn = new ObjectInputStream(inputStream);
                            o = objIn.readObject();
                            if (o != null) {
                                // A disk hit is promoted into memory and its length added to
                                // memorySize, so the next lookup for this segId is served from
                                // memory.
                                memorySize.addAndGet(((SegmentBase) o).getBufLength());
                                memoryCache.put(segId, o);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        FileUtils.closeQuietly(objIn);
                        FileUtils.closeQuietly(inputStream);
                    }
                }
                if (o == null) return null;
                SegmentBase segment = (SegmentBase) o;
                // The deserialized object must carry the requested segId; a mismatch is logged and
                // null is returned.
                if (!Intrinsics.areEqual(segment.getSegId(), segId)) {
                    Logger.error("diskCache segId " + segment.getSegId() + " not match " + segId);
                    return null;
                }
                segment.setFromDisk(true);
            } else {
                ((SegmentBase) o).setFromDisk(false);
            }
            return (SegmentBase) o;
        }
        // Without disk storage, or when the disk cache is closed or failed to open, only memory is
        // looked up.
        if (LogConfig.isDebugEnabled()) Logger.debug("getSegment " + segId + " from memoryCache");
        SegmentBase segment = (SegmentBase) memoryCache.get(segId);
        if (segment != null) {
            segment.setFromDisk(false);
        }
        return segment;
    }

    public void putSegment(String key, SegmentBase segment) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(segment, "seg");
        // Empty segments are ignored entirely: they are not cached or written, and the observer is
        // not called.
        if (segment.getBufLength() == 0) return;
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("memoryCache put segId " + key + ", currentMemorySize " + memorySize.get());
        }
        int currentSize = memorySize.get();
        // The threshold is 35 * 1024 * 1024 = 36,700,160 bytes. For example, 34 MiB held plus a
        // 1.5 MiB segment makes 35.5 MiB, so trimToSize is asked for one below memoryCache.size()
        // before the put. The logged count comes from the map size read under the memoryCache
        // lock.
        if (segment.getBufLength() + currentSize >= 35 * 1024 * 1024) {
            int count;
            synchronized (memoryCache) {
                count = memoryCache.map.size();
            }
            Logger.warn("trim memory seg count to " + (count - 1));
            memoryCache.trimToSize(memoryCache.size() - 1);
        }
        memoryCache.put(key, segment);
        memorySize.addAndGet(segment.getBufLength());
        // When the disk cache is usable, the segment is also serialized to disk; if edit returns
        // null, nothing is written or indexed.
        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            String diskKey = SegmentKeys.toDiskKey(key);
            OutputStream outputStream = null;
            ObjectOutputStream objectOutputStream = null;
            try {
                DiskLruCacheEditor diskLruCacheEditor = diskCache.edit(diskKey);
                if (diskLruCacheEditor != null) {
                    if (LogConfig.isDebugEnabled()) {
                        Logger.debug("diskCache save segment " + diskKey + " length " + segment.getBufLength());
                    }
                    outputStream = diskLruCacheEditor.newOutputStream();
                    objectOutputStream = new ObjectOutputStream(outputStream);
                    objectOutputStream.writeObject(segment);
                    // The index entry is added only after commit and flush succeed, so an
                    // IOException or IllegalStateException leaves diskIndex without the key while
                    // the memory copy stays.
                    diskLruCacheEditor.commit();
                    diskCache.flush();
                    diskIndex.put(diskKey, new Triple(segment.getSN(), segment.getSegId(), segment.getLevel()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                FileUtils.closeQuietly(objectOutputStream);
                FileUtils.closeQuietly(outputStream);
            }
        }
        // If an observer is set, it hears about each non-empty put, whether or not the disk write
        // succeeded.
        if (observer != null) {
            observer.onSegmentAdded(segment.getSegId(), segment);
        }
    }

    public boolean containsSegment(String segId) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        // Disk presence is judged from diskIndex rather than from the files, so the answer needs
        // no disk read; memory is checked only if the index has no entry.
        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            String key = SegmentKeys.toDiskKey(segId);
            return diskIndex.containsKey(key) || memoryCache.get(segId) != null;
        }
        return memoryCache.get(segId) != null;
    }
}
