/*
 * Picks the peers to fetch a segment from by their cached state for it: complete holders come
 * first, partial forward and reverse holders are the fallback, and filterPeersByState does every
 * lookup.
 */
package com.alravo.core.dash

import com.alravo.core.p2p.PeerDataChannel
import com.alravo.core.p2p.PeerHandlerHolder
import com.alravo.core.p2p.TargetPeers
import com.alravo.core.segment.SegmentState

object DashPeerSelector {
    internal fun pickPeers(
        peers: ArrayList<PeerDataChannel>,
        segId: String,
        shouldUseManyPiece: Boolean
    ): TargetPeers {
        // Filtering keeps input order, so index 0 is the first complete holder in the list.
        val completed = filterPeersByState(peers, SegmentState.COMPLETE, segId)
        if (shouldUseManyPiece && completed.isNotEmpty()) {
            val fastPeer = completed[0]
            return PeerHandlerHolder.fromSingle(fastPeer)
        } else {
            // Example: with shouldUseManyPiece false and one complete peer, this test fails and
            // that peer goes to fromPartials along with the partial holders.
            if (completed.size >= 2) {
                // Two peers holding the complete segment are enough
                return TargetPeers(completed[0], completed[1])
            } else {
                // Fall back to peers holding parts of the segment
                val partForward = filterPeersByState(
                    peers, SegmentState.PARTIAL_FORWARD, segId
                )
                val partReverse = filterPeersByState(
                    peers, SegmentState.PARTIAL_REVERSE, segId
                )
                return PeerHandlerHolder.fromPartials(completed, partForward, partReverse)
            }
        }
    }

    internal fun filterPeersByState(
        peers: ArrayList<PeerDataChannel>,
        state: SegmentState,
        segId: String
    ): ArrayList<PeerDataChannel> {
        return peers.filterTo(arrayListOf()) { peer ->
            peer as DashPeer
            // Every element must be a DashPeer or the cast throws; a peer with no segmentCache is
            // left out.
            peer.segmentCache?.isInState(segId, state) == true
        }
    }
}
