/*
 * Fetches DASH segments for the player from the local cache, from peers or over HTTP, and serves
 * this node's segments to peers. nextSegment registers a waiter, starts either downloadSegment or
 * loadWithPeers, and blocks; a Synthesizer kept in synthesizers under the segment id merges the
 * peer pieces, and onSynthesizerOutput delivers and caches its result. The data-channel callbacks
 * keep each peer's PeerSegmentIndex and the shared refCounter current and answer peer requests.
 * loadWithPeers and onDataChannelHave's lookup lock on this, and currentSegment tells
 * onSynthesizerError which segment is still awaited.
 */
package com.alravo.core.dash

import com.alravo.core.download.SegmentWaiters
import com.alravo.core.logger.Logger
import com.alravo.core.p2p.BtScheduler
import com.alravo.core.p2p.P2pConfig
import com.alravo.core.p2p.P2pStatisticsListener
import com.alravo.core.p2p.PeerDataChannel
import com.alravo.core.p2p.PieceExtension
import com.alravo.core.p2p.SegmentRequest
import com.alravo.core.p2p.Synthesizer
import com.alravo.core.p2p.SynthesizerExtra
import com.alravo.core.p2p.SynthesizerInfo
import com.alravo.core.p2p.SynthesizerListener
import com.alravo.core.p2p.TargetPeers
import com.alravo.core.segment.DashSegment
import com.alravo.core.segment.HttpSegmentLoader
import com.alravo.core.segment.SegmentBase
import com.alravo.core.segment.SegmentState
import com.alravo.core.segment.SegmentStream
import com.alravo.core.tracking.PlaybackState
import com.alravo.core.tracking.StreamingType
import java.io.File
import java.util.Collections

/**
 * Scheduler for DASH segments. They have no sequence number (SN -1), so everything is keyed by
 * segment id: the segment cache first, then the peers that announced the id, then HTTP.
 */
class DashScheduler(config: P2pConfig, listener: P2pStatisticsListener?, live: Boolean, file: File?) :
    BtScheduler(config, listener, live, file), SynthesizerListener {
    @JvmField val isLive = live
    @JvmField val p2pConfig = config
    /** The ids this node holds itself. */
    @JvmField val bitmap = PeerSegmentIndex(live, null)
    /** For each id this node lacks, how many peers announced it. */
    @JvmField val refCounter = SegmentRefCounter()
    /**
     * The base class's httpStats map, used here to hold one Synthesizer per segment id while that
     * segment loads.
     */
    @JvmField val synthesizers = httpStats
    @JvmField val segmentStreams = p2pStats
    @JvmField var skipWaiterDelivery = false

    override fun onInit() {
        segmentCache.observer = SessionSegmentObserver(this)
    }

    override fun getStreamingType(): StreamingType = StreamingType.DASH

    /**
     * Blocks until the segment arrives from the cache, the peers or HTTP, or until the download
     * timeout; null on timeout.
     */
    override fun nextSegment(segment: SegmentBase): SegmentBase? {
        val segId = segment.getSegId()
        // A cached entry without a buffer counts as a miss and is loaded again.
        segmentCache.getSegment(segId)?.let { if (it.getBuffer() != null) return it }
        val waiter = SegmentWaiters.createWaiter(segId)
        // Set so onSynthesizerError can tell whether a failed segment is still awaited.
        currentSegment = segment
        // The peers get what the player's buffer leaves beyond an HTTP load, at most the channel
        // timeout; with no buffer reported (-1) HTTP takes it at once.
        val remainLoadTime = minOf(queryBufferedDuration() - PlaybackState.httpLoadTime, config.getDcDownloadTimeout().toLong())
        var targets = TargetPeers(null, null)
        // Peers are tried only with more than 700 ms left, the id announced by some peer, and
        // peers connected; e.g. 4000 ms buffered, httpLoadTime 1000 and a 5000 ms channel timeout
        // leave 3000 ms for peers, while 1500 ms buffered leaves 500 ms and goes to HTTP.
        if (remainLoadTime > 700 && refCounter.refCounts.containsKey(segId) && hasPeers()) {
            val candidates = peers.listPeers()
            Collections.sort(candidates)
            targets = DashPeerSelector.pickPeers(candidates, segId, false)
        }
        if (targets.isEmpty()) downloadSegment(segment) else loadWithPeers(segment, targets, remainLoadTime)
        val loaded = waiter.awaitSegment(config.getDownloadTimeout())
        // Cleared on success and on timeout alike, so a later error for this segment starts no
        // HTTP retry.
        currentSegment = null
        return loaded
    }

    fun downloadSegment(segment: SegmentBase) {
        HttpSegmentLoader.loadSegment(segment, segment.getHeaders(), SegmentLoadCallback(segment, this, segment.getSegId()), null, false, null)
    }

    /**
     * Holds the same lock as onDataChannelHave, so a have message cannot reach the synthesizer
     * until both peers are attached and its timeout is set.
     */
    @Synchronized
    fun loadWithPeers(segment: SegmentBase, targets: TargetPeers, remainLoadTime: Long) {
        val segId = segment.getSegId()
        val synthesizer = Synthesizer(
            bandwidthMeter, config, segment.getSN(), segment.getLevel(), segId,
            PlaybackState.httpRangeSupported, this, SynthesizerExtra(segment, PlaybackState.httpLoadTime)
        )
        // Registered before any request goes out, so the pieces that answer it find the
        // synthesizer by id.
        synthesizers.put(segId, synthesizer)
        // A request goes only to a peer the synthesizer accepted; the last flag marks the reverse
        // peer.
        targets.forwardPeer?.let { if (synthesizer.setForwardPeer(it, null)) it.sendRequest(segId, segment.getSN(), segment.getLevel(), true, false) }
        targets.reversePeer?.let { if (synthesizer.setReversePeer(it, null)) it.sendRequest(segId, segment.getSN(), segment.getLevel(), true, true) }
        // An idle synthesizer gets a zero timeout instead of the remaining load time.
        synthesizer.setTimeout(if (synthesizer.isIdle()) 0 else remainLoadTime, true)
    }

    /** Tells the open peers, other than those fetching it for this node, what this node now holds. */
    fun broadcastSegmentState(segId: String, size: Int, state: SegmentState) {
        // Global switch: while notifyDisabled is set, no peer hears of new state.
        if (PlaybackState.notifyDisabled) return
        val synthesizer = synthesizers.get(segId) as Synthesizer?
        for (peer in peers.listPeers()) {
            // Skips closed peers, peers this segment is being fetched from, and peers already
            // known to hold it complete.
            if (!peer.opened || synthesizer?.isPeerActive(peer) == true
                || (peer as DashPeer).segmentCache?.isInState(segId, SegmentState.COMPLETE) == true) continue
            // The sequence number is -1, as DASH has none; a forward partial sets neither flag.
            peer.sendHave(-1L, segId, 0, state == SegmentState.PARTIAL_REVERSE, state == SegmentState.COMPLETE, size, -1L)
        }
    }

    override fun requestSegment(peer: PeerDataChannel, peersToShare: n3.m_2) {
        // Only ids held complete are advertised; partial ones are not.
        val held = bitmap.states.filterValues { it == SegmentState.COMPLETE }.keys.toList()
        peer.sendMetadata(held, true, peerCount(), PlaybackState.metadataFlag, PlaybackState.mobileNet, peersToShare)
    }

    override fun addPeer(peer: PeerDataChannel, metadata: n3.q_2) {
        // Ids come from the metadata's "field" array, and a peer without it announces nothing; as
        // a set, repeated ids count once.
        val ids = metadata.real.getAsJsonArray("field")?.map { it.asString }?.toSet() ?: emptySet()
        (peer as DashPeer).segmentCache = PeerSegmentIndex(isLive, ids)
        super.addPeer(peer, metadata)
        for (segId in ids) countHolder(segId)
    }

    private fun countHolder(segId: String) {
        // Only ids this node lacks are counted, because the counts steer what to fetch from peers.
        if (!bitmap.isInState(segId, SegmentState.COMPLETE)) refCounter.refCounts.merge(segId, 1, Int::plus)
    }

    override fun onDataChannelHave(peer: PeerDataChannel, sn: Long, segId: String, level: Int, size: Int, reverse: Boolean, complete: Boolean, currLostSn: Long) {
        // reverse takes precedence: with reverse and complete both set the state is
        // PARTIAL_REVERSE, and with neither it is PARTIAL_FORWARD.
        val state = if (reverse) SegmentState.PARTIAL_REVERSE else if (complete) SegmentState.COMPLETE else SegmentState.PARTIAL_FORWARD
        (peer as DashPeer).putSegmentState(segId, state)
        countHolder(segId)
        // Only available peers are offered to a running synthesizer; the peer's state and the
        // count are updated either way.
        if (peer.isAvailable()) {
            synchronized(this) {
                val synthesizer = synthesizers.get(segId) as Synthesizer?
                if (synthesizer != null && !synthesizer.finished) {
                    BtScheduler.notifySynthesizer(synthesizer, peer, segId, sn, level, size, state)
                }
            }
        }
    }

    override fun onDataChannelLost(peer: PeerDataChannel, sn: Long, segId: String?, level: Int) {
        // Only an id the peer's index held releases a count, so a lost message for an unknown id
        // changes nothing.
        if (segId != null && (peer as DashPeer).segmentCache?.isInState(segId, SegmentState.ANY) == true) {
            peer.removeSegment(segId)
            refCounter.release(segId)
        }
    }

    override fun onDataChannelRequest(peer: PeerDataChannel, segId: String?, sn: Long, level: Int, urgent: Boolean, reverse: Boolean) {
        val segment = segId?.let { segmentCache.getSegment(it) }
        val buffer = segment?.getBuffer()
        val stream = segId?.let { segmentStreams.get(it) } as SegmentStream?
        val synthesizer = segId?.let { synthesizers.get(it) } as Synthesizer?
        if (segment != null && buffer != null) {
            val sourceType = if (segment.getFromDisk()) "native_Disk" else "native_Cache"
            peer.sendPiece(buffer, segment.getSegId(), sn, level, reverse, PieceExtension(sourceType, 2, segment.getHash()))
        } else if (!reverse && stream != null) {
            // Locked so no pieces are added between the header and the listener.
            synchronized(stream) {
                if (peer.sendPieceHeader(stream.pieceMsg)) stream.addStreamListener(false, DashStreamListener(peer, stream.pieceMsg))
            }
        } else if (synthesizer != null && synthesizer.request.attachments > 0 && (synthesizer.forwardBytes + synthesizer.reverseBytes > 0 || synthesizer.hasData)) {
            val msg = synthesizer.buildRequest(reverse)
            if (peer.sendPieceHeader(msg)) synthesizer.addStreamListener(reverse, DashStreamListener(peer, msg))
        } else {
            peer.sendLost(sn, segId, level)
        }
    }

    override fun onDataChannelPiece(peer: PeerDataChannel, piece: SegmentRequest) {
        val synthesizer = synthesizers.get(piece.segId) as Synthesizer? ?: return
        synthesizer.onPiece(peer, piece)
        broadcastSegmentState(piece.segId, piece.size, if (piece.reverse) SegmentState.PARTIAL_REVERSE else SegmentState.PARTIAL_FORWARD)
    }

    override fun onDataChannelPieceCancel(peer: PeerDataChannel, segId: String?, sn: Long, level: Int) {
        // A null id is ignored; otherwise this peer's listener is dropped from the segment's
        // stream and from its synthesizer, whichever exist.
        if (segId == null) return
        (segmentStreams.get(segId) as SegmentStream?)?.removeStreamListener(peer.remotePeerId)
        (synthesizers.get(segId) as Synthesizer?)?.removeStreamListener(peer.remotePeerId)
    }

    override fun onDataChannelPieceNotFound(peer: PeerDataChannel, segId: String?, sn: Long, level: Int) {
        if (segId == null) return
        (peer as DashPeer).removeSegment(segId)
        // The peer no longer holds the id: its index and the count both lose it, and the peer may
        // be choked if it is slow.
        refCounter.release(segId)
        peer.chokeIfSlow(true)
        val synthesizer = synthesizers.get(segId) as Synthesizer?
        if (synthesizer != null && !synthesizer.destroyed && synthesizer.isPeerActive(peer)) {
            synthesizer.removePeer(peer, false)
        }
    }

    override fun onDataChannelDownloadError(peer: PeerDataChannel, segId: String?, sn: Long, level: Int) {
        Logger.warn("datachannel download error $segId from ${peer.remotePeerId}")
    }

    override fun handlePeerClosed(peer: PeerDataChannel) {
        // Must run before the peer leaves peerMap, because onSegmentAborted looks the peer up
        // there and does nothing if it is absent.
        onSegmentAborted(peer.remotePeerId)
        peers.peerMap.remove(peer.remotePeerId)
        notifyPeerListChanged()
        // Every id this peer held loses one holder in the counts.
        (peer as DashPeer).segmentCache?.states?.keys?.forEach { refCounter.release(it) }
    }

    override fun onSegmentAborted(remoteId: String) {
        val peer = peers.peerMap[remoteId] as? DashPeer ?: return
        for ((segId, value) in synthesizers.items) {
            val synthesizer = value as Synthesizer
            // For every load this peer was sourcing, the peer is dropped from that load, and the
            // id leaves both the count and the peer's index.
            if (synthesizer.isSourcePeer(remoteId)) {
                synthesizer.removePeer(peer, false)
                refCounter.release(segId)
                peer.removeSegment(segId)
            }
        }
    }

    /** DASH ids carry no order to prefetch by, so there is nothing to schedule ahead. */
    override fun updatePeerList(infoMap: Map<Any?, Any?>?) {
    }

    override fun onSynthesizerOutput(segment: SegmentBase, info: SynthesizerInfo) {
        val segId = segment.getSegId()
        Logger.info("onSynthesizerOutput $segId http ${info.httpSpeed} p2p ${info.p2pSpeed} time ${info.time}")
        segment.setContentType(DashSegment.defaultContentType)
        SegmentWaiters.deliver(segId, segment)
        recordP2pDownloaded(info.p2pSpeed, info.speed)
        recordHttpDownloaded(info.httpSpeed)
        if (!segmentCache.containsSegment(segId)) {
            synchronized(lock) { segmentCache.putSegment(segId, segment) }
        }
        // Removed last: between caching and removal, a peer request finds either the synthesizer
        // or the cached segment.
        synthesizers.remove(segId)
    }

    override fun onSynthesizerAbort(request: SegmentRequest) {
        Logger.warn("syn abort with partial buffer")
        synthesizers.remove(request.segId)
    }

    override fun onSynthesizerError(request: SegmentRequest, segment: SegmentBase?) {
        synthesizers.remove(request.segId)
        // HTTP is retried only if the failed segment is still the one nextSegment waits for.
        if (segment != null && currentSegment?.getSegId() == segment.getSegId()) {
            downloadSegment(segment)
        }
    }
}
