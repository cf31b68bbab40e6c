/*
 * Models an HLS segment identified by level and sequence number, with an optional byte range. Its
 * id comes from the HlsSegmentIdGenerator in the P2pConfig, which is given the level as a string
 * stream id. When that generator is absent or gives nothing, the id uses the level-SN format
 * instead. A static default content type is shared by all HLS segments.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.P2pConfig;

public class HlsSegment extends SegmentBase {
    public static String defaultContentType = "video/mp2t";
    public static final HlsSegmentCompanion Companion = new HlsSegmentCompanion();
    private final String range;

    public HlsSegment() {
        this(0, -1L, "", "", new P2pConfig.Builder().build());
    }

    public HlsSegment(int level, long SN, String urlString, String range, P2pConfig config) {
        // segmentId is static so it can be evaluated inside the super call, before any field of
        // this object exists.
        super(SN, segmentId(level, SN, urlString, range, config), level, urlString);
        this.range = range;
    }

    // Falls back to "level-SN" when no generator is set or it returns null
    private static String segmentId(
            int level,
            long SN,
            String urlString,
            String range,
            P2pConfig config
    ) {
        HlsSegmentIdGenerator generator = config.getHlsSegmentIdGenerator();
        String segId;
        // The generator is called at most once, and the assignment inside the condition keeps its
        // result. Example: level 2, SN 15 and a null result give "2-15".
        if (generator == null
                || (segId = generator.onSegmentId(String.valueOf(level), SN, urlString, range)) == null) {
            segId = SegmentIds.formatSegmentId(SN, level);
        }
        return segId;
    }

    public static final String getDefaultContentType() {
        return defaultContentType;
    }

    public static final void setDefaultContentType(String contentType) {
        defaultContentType = contentType;
    }

    @Override
    public String getContentType() {
        return super.getContentType();
    }

    public final String getRange() {
        return range;
    }

    @Override
    public void setContentType(String contentType) {
        super.setContentType(contentType);
    }

    @Override
    public String toString() {
        return "HlsSegment{" +
                ", SN=" + getSN() +
                ", segId='" + getSegId() + '\'' +
                '}';
    }

}
