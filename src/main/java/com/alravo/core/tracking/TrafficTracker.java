/*
 * Plain public counters with no synchronization or reset logic of their own.
 */
package com.alravo.core.tracking;

/** Traffic in kilobytes since the tracker's last report; the tracker reads and clears it. */
public final class TrafficTracker {
    public int p2pUploaded;
    public int httpDownloaded;
    public int p2pDownloaded;
}
