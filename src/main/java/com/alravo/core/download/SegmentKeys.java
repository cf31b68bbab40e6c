/*
 * Maps a segment id to its disk cache key through the inherited md5 helper.
 */
package com.alravo.core.download;

/** Disk cache keys: the MD5 hex of the segment id. */
public abstract class SegmentKeys extends Md5Hex {
    public static String toDiskKey(String segId) {
        return md5(segId);
    }
}
