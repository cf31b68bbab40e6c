package com.alravo.core.segment;

public abstract class SegmentIds {
    /**
     * The level comes first: level 3, SN 7 yields "3-7".
     */
    public static final String formatSegmentId(long SN, int level) {
        return level + "-" + SN;
    }

    /** The same id, under the name the HLS scheduler uses for its Synthesizer keys. */
    public static final String synId(long SN, int level) {
        return formatSegmentId(SN, level);
    }
}
