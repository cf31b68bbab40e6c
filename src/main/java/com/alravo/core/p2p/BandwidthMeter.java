/*
 * A single volatile field, so readers on other threads see the latest write without any lock.
 */
package com.alravo.core.p2p;

/** The last HTTP download speed, in bytes per millisecond; Synthesizers compare peers against it. */
public final class BandwidthMeter {
    public volatile long speed;
}
