/*
 * Peer data channel that keeps a per-peer index of segment states, keyed by segment id. Both
 * methods do nothing until segmentCache is assigned; putSegmentState is synchronized so concurrent
 * inserts and trims cannot interleave, while removeSegment relies only on the map's own thread
 * safety.
 */
package com.alravo.core.dash;

import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.PeerChannelPool;
import com.alravo.core.p2p.PeerDataChannel;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.tracking.TrackerClient;

public final class DashPeer extends PeerDataChannel {

    /** Maximum number of entries kept in a bounded segment index. */
    static final int BITMAP_LENGTH = 20;

    /**
     * Starts null; while null, putSegmentState and removeSegment do nothing.
     */
    public PeerSegmentIndex segmentCache;

    public DashPeer(String peerId, String remotePeerId, boolean initiator, P2pConfig config, TrackerClient tracker, boolean fullBitmap, String channelId, String seed, PeerChannelPool channelPool) {
        super(peerId, remotePeerId, initiator, config, tracker, fullBitmap, channelId, seed, channelPool);
    }

    public final void removeSegment(String segId) {
        var cache = this.segmentCache;
        if (cache != null) {
            cache.states.remove(segId);
        }
    }

    public final synchronized void putSegmentState(String segId, SegmentState state) {
        var cache = this.segmentCache;
        if (cache != null) {
            cache.states.put(segId, state);
            // A bounded index is trimmed after each insert: with 21 entries one key is removed,
            // picked by the map's enumeration order rather than insertion order.
            if (cache.bounded && cache.states.size() > BITMAP_LENGTH) {
                var states = cache.states;
                do {
                    states.remove(states.keys().nextElement());
                } while (states.size() > BITMAP_LENGTH);
            }
        }
    }

}
