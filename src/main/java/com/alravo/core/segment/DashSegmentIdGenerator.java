/*
 * Maps a DASH segment URL and byte range to its segment id.
 */
package com.alravo.core.segment;

public interface DashSegmentIdGenerator {
    String onSegmentId(String segUrl, String byteRange);
}
