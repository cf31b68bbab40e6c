/*
 * Builds an HLS segment id from the URL with its query string and http(s) scheme removed, plus "|"
 * and the range when the range is non-null. The stream id and SN are ignored.
 */
package com.alravo.core.segment;

public final class StrictHlsSegmentIdGenerator implements HlsSegmentIdGenerator {

    @Override
    public String onSegmentId(String streamId, long sn, String segmentUrl, String range) {
        String normalizedUrl = segmentUrl;
        if (normalizedUrl.contains("?")) {
            normalizedUrl = normalizedUrl.substring(0, normalizedUrl.indexOf('?'));
        }
        if (normalizedUrl.startsWith("http")) {
            normalizedUrl = normalizedUrl.replaceFirst("(http|https):\\/\\/", "");
        }
        return range == null ? normalizedUrl : normalizedUrl + "|" + range;
    }
}
