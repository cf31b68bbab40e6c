/*
 * Holds every engine setting in final fields copied from a Builder, so nothing set there changes
 * after build. Only playerInteractor stays mutable, and it is volatile so that a value set on one
 * thread is seen by readers on others. Several getters ignore the Builder and return fixed
 * answers: no playlist sharing, no prefetch-only mode, no ICE servers, no HLS id generator, and
 * fixed timeouts. Anything left unset on the Builder takes the Builder's default.
 */
package com.alravo.core.p2p;

import com.alravo.core.segment.DashSegmentIdGenerator;
import com.alravo.core.segment.HlsSegmentIdGenerator;
import com.alravo.core.tracking.TrackerZone;

import java.util.ArrayList;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The engine's settings, fixed when it is initialised. Built with {@link Builder}; unset values
 * keep the defaults of an unconstrained device.
 */
public final class P2pConfig {
    private final TrackerZone trackerZone;
    private final Map<String, String> httpHeadersForHls;
    private final OkHttpClient okHttpClient;
    private final boolean useHttpRange;
    private final double insertTimeOffsetTag;
    private final boolean setTopBox;
    private final boolean downloadOnly;
    private final int maxPeerConnections;
    private final int memoryCacheCountLimit;
    private final int maxMediaFilesInPlaylist;
    private final long diskCacheLimit;
    /**
     * Null until setPlayerInteractor is called; TrackerClient then reports -1 as the player
     * position.
     */
    private volatile PlayerInteractor playerInteractor;

    private P2pConfig(Builder builder) {
        this.trackerZone = builder.trackerZone;
        // Kept as given, not copied, so a caller who later changes the map changes the headers
        // seen here.
        this.httpHeadersForHls = builder.httpHeadersForHls;
        // With no client given, each config makes its own OkHttpClient, so two such configs do not
        // share connection pools.
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
        this.useHttpRange = builder.useHttpRange;
        this.insertTimeOffsetTag = builder.insertTimeOffsetTag;
        this.setTopBox = builder.setTopBox;
        this.downloadOnly = builder.downloadOnly;
        this.maxPeerConnections = builder.maxPeerConnections;
        this.memoryCacheCountLimit = builder.memoryCacheCountLimit;
        this.maxMediaFilesInPlaylist = builder.maxMediaFilesInPlaylist;
        this.diskCacheLimit = builder.diskCacheLimit;
    }

    public TrackerZone getTrackerZone() {
        return trackerZone;
    }

    public Map<String, String> getHttpHeadersForHls() {
        return httpHeadersForHls;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean getUseHttpRange() {
        return useHttpRange;
    }

    public double getInsertTimeOffsetTag() {
        return insertTimeOffsetTag;
    }

    public boolean isSetTopBox() {
        return setTopBox;
    }

    public boolean getDownloadOnly() {
        return downloadOnly;
    }

    public int getMaxPeerConnections() {
        return maxPeerConnections;
    }

    public int getMemoryCacheCountLimit() {
        return memoryCacheCountLimit;
    }

    public int getMaxMediaFilesInPlaylist() {
        return maxMediaFilesInPlaylist;
    }

    public long getDiskCacheLimit() {
        return diskCacheLimit;
    }

    /**
     * Always false, whatever the Builder was told.
     */
    public boolean isSharePlaylist() {
        return false;
    }

    /**
     * A fresh empty list on every call; anything added to it is not kept.
     */
    public ArrayList<ProviderResult> getIceServers() {
        return new ArrayList<>();
    }

    public PlayerInteractor getPlayerInteractor() {
        return playerInteractor;
    }

    public void setPlayerInteractor(PlayerInteractor playerInteractor) {
        this.playerInteractor = playerInteractor;
    }

    /**
     * Always returns null.
     */
    public HlsSegmentIdGenerator getHlsSegmentIdGenerator() {
        return null;
    }

    /** A DASH segment is known by its URL and byte range. */
    public DashSegmentIdGenerator getDashSegmentIdGenerator() {
        // Example: url seg1.m4s with range 0-999 gives the key seg1.m4s|0-999, while a null or
        // empty range gives just seg1.m4s, so a ranged and an unranged load of one URL get
        // different ids. A new lambda is made on every call.
        return (url, range) -> range == null || range.isEmpty() ? url : url + "|" + range;
    }

    public boolean getPrefetchOnly() {
        // Always false.
        return false;
    }

    public int getDcDownloadTimeout() {
        // Fixed at 15,000, half of getDownloadTimeout's 30,000; neither can be set on the Builder.
        return 15_000;
    }

    public long getDownloadTimeout() {
        return 30_000L;
    }

    /**
     * Each setter returns this for chaining, and build copies the current values, so one Builder
     * can yield several configs that differ only in what was changed between the calls.
     */
    public static final class Builder {
        private TrackerZone trackerZone = TrackerZone.USA;
        private Map<String, String> httpHeadersForHls = Collections.emptyMap();
        /**
         * Left null unless set; the config then makes its own client.
         */
        private OkHttpClient okHttpClient;
        private boolean useHttpRange = true;
        private double insertTimeOffsetTag;
        private boolean setTopBox;
        private boolean downloadOnly;
        /**
         * Defaults: 4 peer connections, a memory cache count of 8 and 30 media files per playlist.
         */
        private int maxPeerConnections = 4;
        private int memoryCacheCountLimit = 8;
        private int maxMediaFilesInPlaylist = 30;
        /**
         * 512 × 1024 × 1024 = 536,870,912 bytes; the L suffixes keep the product long, so a limit
         * of 2 GiB or more written the same way cannot overflow int.
         */
        private long diskCacheLimit = 512L * 1024L * 1024L;

        /**
         * Setters store values unchecked: a null zone or map, or a zero or negative count, reaches
         * the config as given.
         */
        public Builder trackerZone(TrackerZone zone) {
            this.trackerZone = zone;
            return this;
        }

        public Builder httpHeadersForHls(Map<String, String> headers) {
            this.httpHeadersForHls = headers;
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            this.okHttpClient = client;
            return this;
        }

        public Builder useHttpRange(boolean use) {
            this.useHttpRange = use;
            return this;
        }

        public Builder insertTimeOffsetTag(double offset) {
            this.insertTimeOffsetTag = offset;
            return this;
        }

        public Builder isSetTopBox(boolean setTopBox) {
            this.setTopBox = setTopBox;
            return this;
        }

        public Builder downloadOnly(boolean downloadOnly) {
            this.downloadOnly = downloadOnly;
            return this;
        }

        public Builder maxPeerConnections(int count) {
            this.maxPeerConnections = count;
            return this;
        }

        public Builder memoryCacheCountLimit(int count) {
            this.memoryCacheCountLimit = count;
            return this;
        }

        public Builder maxMediaFilesInPlaylist(int count) {
            this.maxMediaFilesInPlaylist = count;
            return this;
        }

        public Builder diskCacheLimit(long bytes) {
            this.diskCacheLimit = bytes;
            return this;
        }

        /**
         * Each call makes a new config from the Builder's current values.
         */
        public P2pConfig build() {
            return new P2pConfig(this);
        }
    }
}
