/*
 * Chooses up to two peers to serve segment sn at level and name. Peers holding the whole segment
 * come first, and peers with forward or reverse partial data fill any gap; each filterPeers result
 * keeps the input order.
 */
package com.alravo.core.hls

import com.alravo.core.p2p.PeerDataChannel
import com.alravo.core.p2p.PeerHandlerHolder
import com.alravo.core.p2p.TargetPeers
import com.alravo.core.segment.SegmentState

object PeerSelector {

    fun selectPeerPair(
        peers: List<PeerDataChannel>,
        sn: Long, level: Int, name: String?,
        preferSingle: Boolean
    ): TargetPeers {
        val success = filterPeers(peers, SegmentState.COMPLETE, sn, level, name)
        // With preferSingle, the first complete peer is returned alone, even when more complete
        // peers exist.
        if (preferSingle && success.isNotEmpty()) {
            return PeerHandlerHolder.singleTarget(success[0])
        }
        if (success.size >= 2) return TargetPeers(success[0], success[1])

        return PeerHandlerHolder.combineTargets(
            success,
            filterPeers(peers, SegmentState.PARTIAL_FORWARD, sn, level, name),
            filterPeers(peers, SegmentState.PARTIAL_REVERSE, sn, level, name)
        )
    }

    fun filterPeers(
        peers: List<PeerDataChannel>,
        state: SegmentState,
        sn: Long, level: Int, name: String?
    ): ArrayList<PeerDataChannel> {
        val result = ArrayList<PeerDataChannel>()
        for (peer in peers) {
            // Every peer must be an HlsPeer or the cast throws; a null availability leaves the
            // peer out.
            val handler = (peer as HlsPeer).availability
            if (handler?.matchesState(sn, level, name, state) == true) result.add(peer)
        }
        return result
    }
}
