/*
 * Static volatile fields shared by the whole process, so a write on one thread is visible to
 * readers on others; with no lock, two fields updated together can be seen half-changed.
 */
package com.alravo.core.tracking;

/** Engine-wide playback figures and switches, set from the tracker's answers and the HTTP loads. */
public final class PlaybackState {
    /** The VOD prefetch window, as sequence numbers. */
    public static volatile long prefetchStartSn = 0;
    /**
     * With the end at -1, below the start at 0, the window is empty until it is set.
     */
    public static volatile long prefetchEndSn = -1;
    /** How long the last segment took over HTTP, in milliseconds. */
    public static volatile long httpLoadTime = 2000;
    public static volatile boolean httpRangeSupported = true;
    public static volatile boolean notifyDisabled;
    /** This node's region, sent in METADATA; null until known. */
    public static volatile com.alravo.core.geoip.GeoInfo metadataFlag;
    public static volatile boolean mobileNet;
    public static volatile boolean playlistSharingDisabled;
    public static volatile int currentLevel;

    private PlaybackState() {
    }
}
