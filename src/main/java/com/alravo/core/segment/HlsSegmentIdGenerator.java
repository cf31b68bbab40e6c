/*
 * Maps a stream id, sequence number, URL and byte range to an HLS segment id.
 */
package com.alravo.core.segment;

public interface HlsSegmentIdGenerator {
    String onSegmentId(String streamId, long SN, String segUrl, String byteRange);
}
