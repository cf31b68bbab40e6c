/*
 * Immutable value holding a segment's id, state and optional size; equality and hashing use all
 * three fields, with a null id or size allowed.
 */
package com.alravo.core.hls;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.segment.SegmentState;

public final class SegmentEntry {
    public final String segId;
    public final SegmentState state;
    public final Integer size;

    public SegmentEntry(String segId, SegmentState state, Integer size) {
        // state is the only required field; segId and size may be null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.segId = segId;
        this.state = state;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SegmentEntry)) {
            return false;
        }
        SegmentEntry segmentEntry = (SegmentEntry) obj;
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.segId, segmentEntry.segId)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough.
        if (this.state != segmentEntry.state) {
            return false;
        }
        return Intrinsics.areEqual(this.size, segmentEntry.size);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.segId;
        int sizeHash = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int hashCode2 = this.state.hashCode();
        Integer num = this.size;
        if (num != null) {
            sizeHash = num.hashCode();
        }
        // Null fields hash as 0, so an entry with neither id nor size hashes to state.hashCode() *
        // 31.
        return ((hashCode2 + (hashCode * 31)) * 31) + sizeHash;
    }

    @Override
    public final String toString() {
        return "StateObj(segId=" + this.segId + ", state=" + this.state + ", size=" + this.size + ")";
    }
}
