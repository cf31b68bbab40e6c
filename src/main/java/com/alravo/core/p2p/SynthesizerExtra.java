/*
 * Immutable pairing of a segment with its HTTP load time, compared and hashed on both values.
 */
package com.alravo.core.p2p;

import com.alravo.core.segment.SegmentBase;

import kotlin.jvm.internal.Intrinsics;

public final class SynthesizerExtra {
    public final long httpLoadTime;
    public final SegmentBase segment;

    /**
     * Throws if segment is null, since equality and hashCode dereference it.
     */
    public SynthesizerExtra(SegmentBase segment, long httpLoadTime) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        this.segment = segment;
        this.httpLoadTime = httpLoadTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynthesizerExtra)) {
            return false;
        }
        SynthesizerExtra other = (SynthesizerExtra) o;
        if (!Intrinsics.areEqual(this.segment, other.segment)) {
            return false;
        }
        return this.httpLoadTime == other.httpLoadTime;
    }

    /**
     * Combines the segment hash and the load-time hash with a multiplier of 31.
     */
    public int hashCode() {
        return (this.segment.hashCode() * 31) + Long.hashCode(this.httpLoadTime);
    }

    public String toString() {
        return "SynthesizerExtra(segment=" + this.segment + ", httpLoadTime=" + this.httpLoadTime + ')';
    }
}
