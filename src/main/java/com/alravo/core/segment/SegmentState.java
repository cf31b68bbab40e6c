/*
 * Plain constants with no fields, so code compares them with ==.
 */
package com.alravo.core.segment;

/** How much of a segment a node holds: the front part, the back part, all of it, or any of these. */
public enum SegmentState {
    PARTIAL_FORWARD,
    PARTIAL_REVERSE,
    COMPLETE,
    ANY
}
