/*
 * Tracks, per quality level, which sequence numbers are known and in what state, as level to (sn
 * to SegmentEntry) maps. The constructor can seed levels from a table of completed sns, put2
 * records states and optionally prunes, matchesState answers lookups, and completedSegments
 * rebuilds a table in the same level-to-array shape the constructor accepts.
 */
package com.alravo.core.hls;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.segment.SegmentState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-level segment states keyed by sequence number.
 */
public final class SegmentAvailability {
    public final ConcurrentHashMap states;
    /**
     * When true, each put2 also evicts old sequence numbers across all levels.
     */
    public final boolean pruneOld;

    public SegmentAvailability(boolean pruneOld, Map stateTable) {
        this.pruneOld = pruneOld;
        this.states = new ConcurrentHashMap();
        if (stateTable != null) {
            // Each value must be an array of Numbers; every listed sn is seeded as COMPLETE with
            // no segId or size.
            for (Map.Entry entry : (Set<Map.Entry>) stateTable.entrySet()) {
                int level = ((Number) entry.getKey()).intValue();
                if (level < 0)
                    continue;
                ConcurrentHashMap map = new ConcurrentHashMap();
                for (Object q : (Object[]) entry.getValue()) {
                    long sn = ((Number) q).longValue();
                    map.put(sn, new SegmentEntry(null, SegmentState.COMPLETE, null));
                }
                this.states.put(entry.getKey(), map);
            }
        }
    }

    public static boolean containsAny(SegmentAvailability availability, long sn, int level) {
        return availability.matchesState(sn, level, null, SegmentState.ANY);
    }

    /**
     * Creates and stores an empty bucket for an unseen level, so even lookups add levels.
     */
    public final Map<Long, SegmentEntry> bucketFor(int level) {
        Map map = (Map) states.get(level);
        if (map == null) {
            map = new ConcurrentHashMap();
            Integer integer = level;
            this.states.put(integer, map);
        }
        return map;
    }

    public final void put2(long sn, int level, String segId, SegmentState state, Integer size) {
        Intrinsics.checkNotNullParameter(state, "state");
        bucketFor(level).put(sn, new SegmentEntry(segId, state, size));
        if (this.pruneOld) {
            // Example: putting sn 25 removes sn 5 from every level; putting sn 20 or lower prunes
            // nothing, since oldSn is then not above 0.
            long oldSn = sn - 20;
            if (oldSn > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) this.states.entrySet()) {
                    ((Map) entry.getValue()).remove(Long.valueOf(oldSn));
                    // Any level left holding more than 60 entries is emptied entirely, not
                    // trimmed.
                    if (((Map) entry.getValue()).size() > 60) {
                        ((Map) entry.getValue()).clear();
                    }
                }
            }
        }
    }

    public final boolean matchesState(long sn, int level, String segId, SegmentState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        SegmentEntry segmentEntry = (SegmentEntry) bucketFor(level).get(sn);
        boolean matches = false;
        if (segmentEntry == null) {
            return false;
        }
        // A null segId argument, or an entry stored without one, skips the id comparison.
        if (segId != null) {
            String string = segmentEntry.segId;
            if (string != null && !string.equals(segId)) {
                return false;
            }
        }
        // ANY accepts an entry in any state; other states must match exactly.
        if (state == SegmentState.ANY) {
            return true;
        }
        if (segmentEntry.state == state) {
            matches = true;
        }
        return matches;
    }

    public final LinkedHashMap<Integer, Long[]> completedSegments() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.states.entrySet()) {
            Map map = (Map) entry.getValue();
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                if (((SegmentEntry) entry2.getValue()).state == SegmentState.COMPLETE) {
                    arrayList.add(entry2.getKey());
                }
            }
            // Levels with no completed entries still appear, with an empty array.
            linkedHashMap.put(entry.getKey(), (Long[]) arrayList.toArray(new Long[0]));
        }
        return linkedHashMap;
    }
}
