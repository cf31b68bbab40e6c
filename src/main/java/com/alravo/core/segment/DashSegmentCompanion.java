/*
 * Empty holder exposed as DashSegment.Companion, with no state or behavior.
 */
package com.alravo.core.segment;

public final class DashSegmentCompanion {

    public DashSegmentCompanion() {
    }
}
