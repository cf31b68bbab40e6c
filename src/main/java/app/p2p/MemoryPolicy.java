/*
 * Immutable value holding cache and peer connection limits, compared, hashed and printed by all
 * four fields.
 */
package app.p2p;

/**
 * Memory caching and peer connection limits.
 *
 * @param memoryCacheSegments  In-memory segment cache size
 * @param maxMediaFilesInPlaylist Max media files in the playlist
 * @param diskCacheBytes       Disk cache size in bytes
 * @param maxPeerConnections   Max peer connections
 */
public final class MemoryPolicy {
    public final int memoryCacheSegments;
    public final int maxMediaFilesInPlaylist;
    public final long diskCacheBytes;
    public final int maxPeerConnections;

    /**
     * The constructor takes diskCacheBytes second and maxMediaFilesInPlaylist third, which differs
     * from the field order, so positional callers must follow this order.
     */
    public MemoryPolicy(int memoryCacheSegments, long diskCacheBytes, int maxMediaFilesInPlaylist, int maxPeerConnections) {
        this.memoryCacheSegments = memoryCacheSegments;
        this.maxMediaFilesInPlaylist = maxMediaFilesInPlaylist;
        this.diskCacheBytes = diskCacheBytes;
        this.maxPeerConnections = maxPeerConnections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryPolicy)) return false;
        MemoryPolicy o = (MemoryPolicy) other;
        // Equal only when all four limits match; null or any other type gives false.
        return memoryCacheSegments == o.memoryCacheSegments
            && maxMediaFilesInPlaylist == o.maxMediaFilesInPlaylist
            && diskCacheBytes == o.diskCacheBytes
            && maxPeerConnections == o.maxPeerConnections;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, using the same four fields
        // as equals so equal policies hash alike.
        int result = Integer.hashCode(memoryCacheSegments);
        result = 31 * result + Integer.hashCode(maxMediaFilesInPlaylist);
        result = 31 * result + Long.hashCode(diskCacheBytes);
        result = 31 * result + Integer.hashCode(maxPeerConnections);
        return result;
    }

    @Override
    public String toString() {
        // The printed name is SwarmMemoryPolicy, not the class name, so log searches must use that
        // text.
        return "SwarmMemoryPolicy(memoryCacheSegments=" + memoryCacheSegments + ", maxMediaFilesInPlaylist=" + maxMediaFilesInPlaylist + ", diskCacheBytes=" + diskCacheBytes + ", maxPeerConnections=" + maxPeerConnections + ")";
    }
}
