/*
 * Reacts to segment cache events for an HlsScheduler, keeping its peerBitsets, levelSeqCounts and
 * snToSegId in step with what is stored and telling opened peers when a segment is gained or lost.
 * Additions always notify peers and wake waiters; whether a removal is announced depends on
 * whether the stream is live and whether a disk cache exists.
 */
package com.alravo.core.hls;

import kotlin.jvm.internal.Intrinsics;

import com.alravo.core.download.SegmentWaiters;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.PeerDataChannel;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentIds;
import com.alravo.core.segment.SegmentManager$Observer;
import com.alravo.core.segment.SegmentState;

import java.util.ArrayList;
import java.util.Iterator;

public final class SegmentObserver implements SegmentManager$Observer {

    public final HlsScheduler session;

    public SegmentObserver(HlsScheduler session) {
        this.session = session;
    }

    @Override
    public final void onDiskSegmentRemoved(long sn, String segId, int level) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        // Set on every disk removal, before the live check.
        session.lastCompleteSn = sn;
        // Only non-live sessions that still record this sn at this level act here; live sessions
        // clear their records in onMemorySegmentRemoved.
        if (!session.live && SegmentAvailability.containsAny(session.peerBitsets, sn, level)) {
            session.peerBitsets.bucketFor(level).remove(sn);
            session.levelSeqCounts.bucketFor(level).remove(sn);
            session.snToSegId.remove(Long.valueOf(sn));
            // Copying into a list gives a fixed snapshot to iterate while messages are sent.
            ArrayList values = new ArrayList(session.peers.channels.values());
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                PeerDataChannel peer = (PeerDataChannel) iterator.next();
                if (peer.opened) {
                    peer.sendLost(sn, segId, level);
                }
            }
        }
    }

    @Override
    public final void onMemorySegmentRemoved(long sn, String segId, int level) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        // Live: local records are dropped, but peers are not told.
        if (session.live) {
            session.lastCompleteSn = sn;
            session.peerBitsets.bucketFor(level).remove(sn);
            session.levelSeqCounts.bucketFor(level).remove(sn);
            session.snToSegId.remove(Long.valueOf(sn));
        } else if (session.config.getDiskCacheLimit() == 0) {
            // Non-live with no disk cache: the memory copy was the only one, so records are
            // dropped and opened peers are told the segment is lost; with a disk cache nothing
            // changes here.
            session.peerBitsets.bucketFor(level).remove(sn);
            session.levelSeqCounts.bucketFor(level).remove(sn);
            session.snToSegId.remove(Long.valueOf(sn));
            ArrayList values = new ArrayList(session.peers.channels.values());
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                PeerDataChannel peer = (PeerDataChannel) iterator.next();
                if (peer.opened) {
                    peer.sendLost(sn, segId, level);
                }
            }
        }
    }

    @Override
    public final void onSegmentAdded(String segId, SegmentBase segment) {
        Intrinsics.checkNotNullParameter(segId, "segId");
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (LogConfig.isDebug()) {
            Logger.debug("cacheManager onSegmentAdded " + segment.getSN());
        }
        // Clears the stream reader that onResponseStream may have registered for this segment.
        session.p2pStats.remove(SegmentIds.formatSegmentId(segment.getSN(), segment.getLevel()));
        session.notifyAllPeers(
                segment.getSN(), segId, segment.getLevel(), segment.getBufLength(),
                SegmentState.COMPLETE);
        long sn = segment.getSN();
        int level = segment.getLevel();
        SegmentState state = SegmentState.COMPLETE;
        SegmentEntry segmentEntry = session.peerBitsets.bucketFor(level).get(sn);
        // The COMPLETE record and levelSeqCounts reset are written only if no entry exists or its
        // state differs, so a repeat add leaves an existing COMPLETE entry, including its segId,
        // untouched.
        if (segmentEntry != null) {
            boolean stateChanged = segmentEntry.state != state;
            if (stateChanged) {
                session.peerBitsets.put2(sn, level, segId, state, null);
                session.levelSeqCounts.bucketFor(level).remove(sn);
            }
        } else {
            session.peerBitsets.put2(sn, level, segId, state, null);
            session.levelSeqCounts.bucketFor(level).remove(sn);
        }
        // Waiters on segId are woken last, after peers and records are updated.
        SegmentWaiters.deliver(segId, segment);
    }
}
