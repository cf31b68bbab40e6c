/*
 * Thread-safe map from segment id to SegmentState, optionally seeded with ids marked COMPLETE;
 * bounded is only stored here for callers that trim the map.
 */
package com.alravo.core.dash;

import com.alravo.core.segment.SegmentState;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PeerSegmentIndex {

    public final ConcurrentHashMap<String, SegmentState> states = new ConcurrentHashMap<>();
    public final boolean bounded;

    public PeerSegmentIndex(boolean bounded, Set<String> fullSet) {
        this.bounded = bounded;
        if (fullSet != null) {
            for (var segId : fullSet) {
                states.put(segId, SegmentState.COMPLETE);
            }
        }
    }

    /**
     * ANY matches an id with any stored state; other states need an exact match, so an absent id
     * gives false.
     */
    public final boolean isInState(String segId, SegmentState state) {
        if (state == SegmentState.ANY) {
            return states.containsKey(segId);
        }
        return states.get(segId) == state;
    }

}
