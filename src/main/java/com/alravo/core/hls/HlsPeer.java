/*
 * Extends the peer data channel with a record of which segments the remote peer holds, keyed by
 * level and sequence number. While availability is null, every method here does nothing or reports
 * false.
 */
package com.alravo.core.hls;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.PeerChannelPool;
import com.alravo.core.p2p.PeerDataChannel;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.tracking.TrackerClient;

import java.util.Map;

/**
 * Per-peer state for HLS sessions.
 */
public final class HlsPeer extends PeerDataChannel {
    public SegmentAvailability availability;

    public HlsPeer(String peerId, String remotePeerId, boolean isLocalOffer,
            P2pConfig config, TrackerClient tracker, boolean initiatedBySelf, String channel,
            String token, PeerChannelPool peerChannelPool) {
        super(peerId, remotePeerId, isLocalOffer, config, tracker, initiatedBySelf, channel, token, peerChannelPool);
    }

    public final void removeState(long sn, int level) {
        SegmentAvailability t = this.availability;
        if (t != null) {
            // bucketFor creates an empty bucket for an unseen level, so the removal always has a
            // map to act on.
            Map bucket = t.bucketFor(level);
            bucket.remove(Long.valueOf(sn));
        }
    }

    /**
     * Serialized on this peer object; removeState is not.
     */
    public final synchronized void putState(long sn, int level, String segId, SegmentState state,
            int length) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        Intrinsics.checkNotNullParameter(state, "state");
        SegmentAvailability t = this.availability;
        if (t != null) {
            t.put2(sn, level, segId, state, Integer.valueOf(length));
        }
    }

    public static boolean hasState(HlsPeer peer, long sn, int level) {
        // ANY with a null segId matches whatever entry exists at sn and level, regardless of its
        // state or id.
        SegmentState state = SegmentState.ANY;
        SegmentAvailability t = peer.availability;
        if (t != null) {
            return t.matchesState(sn, level, null, state);
        }
        return false;
    }
}
