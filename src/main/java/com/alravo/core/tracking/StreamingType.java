/*
 * TrackerClient makes a DashPeer for DASH and an HlsPeer otherwise.
 */
package com.alravo.core.tracking;

/** The kind of stream a scheduler serves. */
public enum StreamingType {
    HLS,
    DASH
}
