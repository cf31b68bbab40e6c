/*
 * Models a DASH media segment whose id comes from the DashSegmentIdGenerator in the P2pConfig,
 * computed from its URL and byte range. The sequence number passed to SegmentBase is always -1. A
 * static default content type is shared by all DASH segments and can be replaced at runtime.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.P2pConfig;

public class DashSegment extends SegmentBase {
    public static String defaultContentType = "video/mp4";
    public static final DashSegmentCompanion Companion = new DashSegmentCompanion();
    private final String range;

    public DashSegment() {
        this(0, "", "", new P2pConfig.Builder().build());
    }

    public DashSegment(int level, String urlString, String range, P2pConfig config) {
        // segmentId is static so it can be evaluated inside the super call, before any field of
        // this object exists.
        super(-1L, segmentId(urlString, range, config), level, urlString);
        this.range = range;
    }

    private static String segmentId(String urlString, String range, P2pConfig config) {
        return config.getDashSegmentIdGenerator().onSegmentId(urlString, range);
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
        return "DashSegment{" +
                ", SN=" + getSN() +
                ", segId='" + getSegId() + '\'' +
                '}';
    }
}
