/*
 * Keeps a DashScheduler's segment bitmap, reference counts and peer announcements in step with
 * cache events. Removals clear the bitmap entry and count, and for non-live sessions notify every
 * open peer through sendLost; additions mark the segment COMPLETE and broadcast it. Live sessions
 * never send loss notices.
 */
package com.alravo.core.dash;

import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.PeerDataChannel;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentManager$Observer;
import com.alravo.core.segment.SegmentState;

import java.util.ArrayList;

public final class SessionSegmentObserver implements SegmentManager$Observer {

    public final DashScheduler session;

    public SessionSegmentObserver(DashScheduler session) {
        this.session = session;
    }

    @Override
    public void onMemorySegmentRemoved(long segSN, String segId, int contentLength) {
        // Live sessions only forget the segment locally; no peer is told.
        if (session.isLive) {
            session.bitmap.states.remove(segId);
            session.refCounter.refCounts.remove(segId);
            return;
        }
        var cachedLimit = session.p2pConfig.getDiskCacheLimit();
        // With a nonzero disk cache limit this event changes nothing; only a disk removal clears
        // the entry.
        if (cachedLimit == 0L) { // only memory cache
            session.bitmap.states.remove(segId);
            session.refCounter.refCounts.remove(segId);
            // Iterates a copy of the peer map values so peers added or removed meanwhile do not
            // disturb the loop.
            for (PeerDataChannel peer : new ArrayList<>(session.peers.peerMap.values())) {
                if (peer.opened) {
                    peer.sendLost(segSN, segId, contentLength);
                }
            }
        }
    }

    @Override
    public void onDiskSegmentRemoved(long segSN, String segId, int contentLength) {
        if (session.isLive) return;
        if (session.bitmap.isInState(segId, SegmentState.ANY)) {
            session.bitmap.states.remove(segId);
            session.refCounter.refCounts.remove(segId);
            for (PeerDataChannel peer : new ArrayList<>(session.peers.peerMap.values())) {
                if (peer.opened) {
                    // Sends -1 as sequence number and 0 as length.
                    peer.sendLost(-1L, segId, 0);
                }
            }
        }
    }

    @Override
    public void onSegmentAdded(String segId, SegmentBase segment) {
        if (LogConfig.isDebug()) Logger.debug("cacheManager onSegmentAdded " + segId);
        session.segmentStreams.remove(segId);
        session.broadcastSegmentState(segId, segment.getBufLength(), SegmentState.COMPLETE);
        // Only a segment not yet COMPLETE is marked and trimmed; a bounded bitmap keeps at most 20
        // entries, removing keys in enumeration order, the same rule as DashPeer.putSegmentState.
        if (!session.bitmap.isInState(segId, SegmentState.COMPLETE)) {
            var bitmap = session.bitmap;
            bitmap.states.put(segId, SegmentState.COMPLETE);
            if (bitmap.bounded && bitmap.states.size() > DashPeer.BITMAP_LENGTH) {
                var states = bitmap.states;
                do {
                    states.remove(states.keys().nextElement());
                } while (states.size() > DashPeer.BITMAP_LENGTH);
            }
            session.refCounter.refCounts.remove(segId);
        }
    }

}
