/*
 * Empty holder exposed as HlsSegment.Companion, with no state or behavior.
 */
package com.alravo.core.segment;

public final class HlsSegmentCompanion {

    public HlsSegmentCompanion() {
    }
}
