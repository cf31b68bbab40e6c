/*
 * Schedules HLS segment loading for the player, choosing for each request between the local
 * segment cache, peer data channels and HTTP, and answers peers that ask for segments this node
 * holds or is still assembling. nextSegment blocks the player's thread on a waiter keyed by
 * segment id while one load path runs. A Synthesizer stored in synthesizers under a level/sn key
 * combines forward and reverse peer pieces, and onSynthesizerOutput delivers its result to the
 * waiter and caches it. Peer announcements (metadata, have, lost, not found) keep per-peer
 * availability and levelSeqCounts in step. updatePeerList uses those counts to start prefetch
 * synthesizers ahead of playback, while notifyAllPeers and broadcastPlaylist push this node's own
 * progress and live playlists out to peers.
 */
package com.alravo.core.hls

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alravo.core.p2p.P2pConfig
import com.alravo.core.p2p.P2pStatisticsListener
import com.alravo.core.p2p.SynthesizerListener
import com.alravo.core.p2p.BtScheduler
import com.alravo.core.p2p.PeerDataChannel as DataChannel
import com.alravo.core.p2p.PeerHandlerHolder
import com.alravo.core.p2p.SegmentRequest
import com.alravo.core.p2p.PieceExtension
import com.alravo.core.p2p.Synthesizer
import com.alravo.core.p2p.SynthesizerExtra
import com.alravo.core.p2p.SynthesizerInfo
import com.alravo.core.p2p.TargetPeers
import com.alravo.core.segment.HlsSegment
import com.alravo.core.segment.SegmentBase
import com.alravo.core.segment.HttpSegmentLoader
import com.alravo.core.segment.SegmentIds
import com.alravo.core.segment.SegmentState
import com.alravo.core.segment.SegmentStream
import com.alravo.core.tracking.PlaybackState
import com.alravo.core.tracking.StreamingType
import com.alravo.core.utils.BufferedPredictor
import com.alravo.core.utils.JsonFields
import com.alravo.core.abs.PlaylistEntry
import com.alravo.core.download.SegmentWaiters
import com.alravo.core.logger.DebugLog
import com.alravo.core.logger.Logger
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class HlsScheduler(config: P2pConfig, listener: P2pStatisticsListener?, live: Boolean, file: File?) :
    BtScheduler(config, listener, live, file), SynthesizerListener {
    /**
     * Set to true by findPeerPlaylist once a peer playlist has been adopted.
     */
    var foundSyn: Boolean = false
    val isLive get() = live
    val synthesizers get() = httpStats
    val segmentStreams get() = p2pStats
    val segmentManager get() = segmentCache
    /**
     * Raised by one for each synthesizer output that used HTTP bytes, and lowered by one, never
     * below zero, for each output that did not; see onSynthesizerOutput.
     */
    var speed = 0
    /**
     * Number of prefetch requests sent by the last updatePeerList pass that reached its request
     * loop.
     */
    var prefetchCount = 0
    /**
     * Latest playlist text per URL, written by broadcastPlaylist and findPeerPlaylist; the entry
     * time holds the playlist sequence.
     */
    val playlistCache: HashMap<String, PlaylistEntry> = HashMap()
    /**
     * Per level, maps sn to the number of connected peers advertising it. It is raised in
     * onDataChannelHave and addPeer only for sns this node lacks, and lowered through release when
     * a peer loses, fails or leaves. A non-empty bucket for the current level is required before
     * updatePeerList prefetches.
     */
    @JvmField val levelSeqCounts = SegmentRefCounter()
    /**
     * Availability of this node's own segments; it is checked to skip counting and prefetching
     * what is already held, and is updated by notifyAllPeers.
     */
    @JvmField val peerBitsets = SegmentAvailability(live, null)
    /**
     * For VOD, updatePeerList stops prefetching past lowerSn and, once lastUpdateTime reaches
     * lowerSn, starts from upperSn; both are seeded from PlaybackState in init.
     */
    var lowerSn: Long = -1
    var upperSn: Long = 0
    /**
     * When above zero, it is sent as the hole sn in live complete announcements. In VOD it
     * suppresses prefetch while lastUpdateTime is no more than 30 above it.
     */
    @JvmField var lastCompleteSn: Long = -1
    /**
     * Maps sn to segment id for segments cached by onSynthesizerOutput, so a peer request that
     * carries only an sn can still find the cached segment; the entry is dropped when such a
     * request is answered as lost.
     */
    @JvmField val snToSegId: ConcurrentHashMap<Long, String> = ConcurrentHashMap()

    init {
        // pendingIndex bounds how many sn positions one updatePeerList pass counts, and
        // currentIndex is the offset from the last requested sn where prefetch starts. Live
        // examines 2 positions and VOD up to 150.
        if (live) {
            pendingIndex = 2
            currentIndex = 1
        } else {
            pendingIndex = 150
            currentIndex = 1
            lowerSn = PlaybackState.prefetchEndSn
            upperSn = PlaybackState.prefetchStartSn
        }
    }

    /**
     * Handles a peer's announcement of one segment: records its state in the peer's availability,
     * updates the peer counts and, if a synthesizer is assembling the same level/sn, offers the
     * peer to it.
     */
    override fun onDataChannelHave(
        peer: DataChannel, sn: Long, segId: String, level: Int,
        size: Int, delayed: Boolean, complete: Boolean, currentLostSN: Long
    ) {
        val hlsPeer = peer as HlsPeer
        val peerId = hlsPeer.remotePeerId
        if (DebugLog.isEnabled()) {
            Logger.verbose("dc $peerId have $sn level $level complete $complete size $size currLostSN $currentLostSN")
        }
        // Delayed takes precedence, so a delayed announcement is PARTIAL_REVERSE even when
        // complete is true; otherwise complete gives COMPLETE and anything else PARTIAL_FORWARD.
        val state =
            if (delayed) SegmentState.PARTIAL_REVERSE else if (complete) SegmentState.COMPLETE else SegmentState.PARTIAL_FORWARD
        hlsPeer.putState(sn, level, segId, state, size)
        // Live only: when the peer reports a lost sn newer than the last one seen, its
        // availability for this level keeps only sns at or above it. For example, lastActive 40
        // and currentLostSN 45 drops every sn below 45, and lastActive then records 45 so the trim
        // runs once per advance.
        if (isLive && currentLostSN > peer.lastActive) {
            val availability = hlsPeer.availability
            if (availability != null) {
                // drop the segments older than the peer's lost SN
                availability.bucketFor(level).keys.retainAll { it >= currentLostSN }
            }
            peer.lastActive = currentLostSN
        }
        val bits = peerBitsets
        // Only segments this node does not already hold are counted, since the counts drive
        // prefetching; the first announcement creates the entry with 1 and each later one adds
        // one.
        if (!SegmentAvailability.containsAny(bits, sn, level)) {
            val counts = levelSeqCounts.bucketFor(level)
            if (!counts.containsKey(sn)) {
                counts[sn] = 1
            } else {
                val nums = counts[sn]
                if (nums != null) {
                    counts[sn] = nums + 1
                }
            }
        }
        // Locking the scheduler serializes this lookup and notification with loadWithPeers and
        // updatePeerList, which are synchronized on the same object.
        if (peer.isAvailable()) {
            synchronized(this) {
                val synId = SegmentIds.synId(sn, level)
                val synthesizer = synthesizers.get(synId) as Synthesizer?
                if (synthesizer != null && !synthesizer.finished) {
                    BtScheduler.notifySynthesizer(
                        synthesizer,
                        peer,
                        segId,
                        sn,
                        level,
                        size,
                        state
                    )
                }
            }
            // In live mode every announcement from an available peer re-runs prefetch scheduling.
            if (isLive) {
                updatePeerList(null)
            }
        }
    }

    /**
     * Serves a peer's request in priority order: a cached segment of the same level, then a
     * segment still streaming in (not for delayed requests), then a synthesizer that already holds
     * bytes and has attachments; otherwise the segment is reported lost.
     */
    override fun onDataChannelRequest(
        peer: DataChannel,
        segId: String?,
        sn: Long,
        level: Int,
        incompletes: Boolean,
        delayed: Boolean
    ) {
        if (DebugLog.isEnabled()) {
            val remotePeerId = peer.remotePeerId
            Logger.verbose("onDataChannelRequest $sn from $remotePeerId")
        }
        // get segId from sn if not provided
        val real_segId = segId ?: snToSegId[sn]
        // find segment at segmentManager by segId
        var segment = real_segId?.let { segmentManager.getSegment(it) }

        // The same level/sn key finds both the in-progress stream and the synthesizer. A
        // synthesizer only counts as a source once it has forward or reverse bytes or data, and at
        // least one attachment.
        val synId = SegmentIds.synId(sn, level)
        val stream = segmentStreams.get(synId) as SegmentStream?

        val synthesizer = synthesizers.get(synId) as Synthesizer?

        val hasSyn =
            synthesizer != null && (synthesizer.forwardBytes + synthesizer.reverseBytes > 0 || synthesizer.hasData) && synthesizer.request.attachments > 0
        // A live segment past its expiry is treated as absent, so the request falls through to the
        // stream, synthesizer or lost branches.
        if (isLive && segment != null && segment.isExpired()) {
            Logger.debug("onDataChannelRequest seg $real_segId is expired for ${System.currentTimeMillis() - segment.getTimestamp()}")
            segment = null
        }
        // The level must match as well; a cached segment found by id at another level is not
        // served.
        if (segment != null && segment.getLevel() == level) {
            // have found target segment
            Logger.info(
                "found seg $level-$sn from bufMgr, fromDisk ${segment.getFromDisk()} hash ${segment.getHash()}"
            )
            // When an origin is recorded, the source tag is prefixed with it, so origin X on a
            // disk-loaded segment gives X-native_Disk; an origin of 2500 characters or more
            // replaces the tag instead.
            var sourceType =
                if (segment.getFromDisk()) "native_Disk" else "native_Cache"
            val bufferInfo = segment.getExt()
            if (bufferInfo != null) {
                if (bufferInfo.from.length >= 2500) {
                    sourceType = bufferInfo.from
                } else {
                    sourceType = bufferInfo.from + "-" + sourceType
                }
            }
            // With no buffer nothing is sent, and the peer gets neither a piece nor a lost reply.
            val buffer = segment.getBuffer()
            if (buffer != null) {
                peer.sendPiece(
                    buffer, segment.getSegId(), segment.getSN(), segment.getLevel(), delayed,
                    PieceExtension(
                        sourceType,
                        2,
                        segment.getHash()
                    ))
            }
        } else if (!delayed && stream != null) { // target segment is being fetching
            // Under the stream's lock the header is sent first, and the listener is added only if
            // the header went out.
            synchronized(stream) {
                Logger.info("peer request $sn wait from builder, sent ${stream.pieces.size}")
                if (peer.sendPieceHeader(stream.pieceMsg)) {
                    stream.addStreamListener(
                        false,
                        PeerStreamListener(peer, sn, level, stream.pieceMsg)
                    )
                }
            }
        } else if (hasSyn && synthesizer != null) {
            // forward it
            val forwardSN = synthesizer.buildRequest(delayed)
            // The peer is registered as a listener for the requested direction only after the
            // header built by buildRequest has been sent.
            if (peer.sendPieceHeader(forwardSN)) {
                synthesizer.addStreamListener(
                    delayed,
                    PeerStreamListener(peer, sn, level, forwardSN)
                )
            }
        } else {
            // tell the peer that this piece is lost
            peerBitsets.bucketFor(level).remove(sn)
            // Along with this node's own entry for the sn at that level, the sn-to-id mapping is
            // removed, so a later request that carries only the sn no longer resolves to a segment
            // id.
            snToSegId.remove(sn)
            peer.sendLost(sn, real_segId, level)
        }
    }

    /**
     * Called for each segment the player asks for. It starts one load path, then blocks on the
     * segment's waiter for up to the download timeout and returns the delivered segment or null.
     */
    override fun nextSegment(segment: SegmentBase): SegmentBase? {
        val seg = segment as HlsSegment
        startTime = System.currentTimeMillis()
        val segId = segment.getSegId()
        val sn = segment.getSN()
        val level = segment.getLevel()
        // The waiter is registered before any load path starts.
        val download = SegmentWaiters.createWaiter(segId)
        var playerBufferedDuration = queryBufferedDuration()
        val bufferTime: Long
        // Buffer estimate in ms: the player's own report when positive, otherwise the predictor's
        // buffered amount minus the time since its start, plus 1500. For example, 8000 buffered
        // with 3000 elapsed gives 6500; a negative remainder resets the predictor and counts as 0.
        if (playerBufferedDuration > 0) {
            bufferTime = playerBufferedDuration;
        } else {
            // estimate the buffered time when the player does not report it
            val predictor = BufferedPredictor.instance
            val bufferedMs = predictor.bufferedMs - (System.currentTimeMillis() - predictor.startTime)
            if (bufferedMs < 0L) {
                Logger.info("BufferedPredictor reset")
                predictor.startTime = System.currentTimeMillis()
                predictor.bufferedMs = 0L
                bufferTime = 0L
            } else {
                bufferTime = bufferedMs + 1500
            }
        }

        Logger.info("load segment bufferTime: " + bufferTime + " playerBufferedDuration: " + playerBufferedDuration)

        // lastUpdateTime holds the sn of the latest player request, and updatePeerList prefetches
        // ahead of it.
        lastUpdateTime = segment.getSN()
        // A repeat of the segment still being waited on returns null at once, without touching
        // currentSegment, closed or pendingCount.
        if (segment.getSegId() == currentSegment?.getSegId()) { // duplicate request
            Logger.warn("duplicateRequest $lastUpdateTime" )
            return null
        }
        pendingCount.incrementAndGet()
        currentSegment = segment
        // deadline is the HTTP load time plus 1500, so a load time of 1000 gives 2500; a buffer
        // below it, or prefetch-only mode, takes the low-buffer path.
        deadline = PlaybackState.httpLoadTime + 1500
        val synId = SegmentIds.synId(sn, level)
        if (segmentManager.containsSegment(segId)) {
            hitCache(segment)
        } else {
            var remainLoadTime: Long
            // closed stays true until the wait below ends, and while it is set VOD prefetch in
            // updatePeerList stands down.
            closed = true
            // remainLoadTime is the buffer left after one HTTP load time.
            remainLoadTime = bufferTime - PlaybackState.httpLoadTime
            if (config.getPrefetchOnly() || bufferTime < deadline) {
                // The low-buffer path caps the time at 2500; for example, bufferTime 2000 with
                // load time 1000 gives 1000, which stays unchanged.
                remainLoadTime = if (remainLoadTime > 2500) 2500 else remainLoadTime
                loadWithLowBuffer(sn, level, segId, segment, remainLoadTime, synId)
            } else {
                // Otherwise the time is clamped to the data-channel timeout from above and to 3800
                // from below. For example, 6500 - 1000 = 5500 stays 5500 if the timeout is larger,
                // while 2000 is raised to 3800.
                if (remainLoadTime > config.getDcDownloadTimeout()) {
                    remainLoadTime = config.getDcDownloadTimeout().toLong()
                } else if (remainLoadTime < 3800) {
                    remainLoadTime = 3800
                }
                // An existing synthesizer under this key is normally one started by prefetch.
                val synthesizer: Synthesizer?
                val contains = synchronized(synthesizers) {
                    synthesizers.items.containsKey(synId)
                }
                if (contains) {
                    Logger.info("loadWithPrefetch $level-$sn remainLoadTime $remainLoadTime")
                    synthesizer = synthesizers.get(synId) as Synthesizer?
                    if (synthesizer != null) {
                        var ext = TargetPeers(null, null)
                        val synInfo = synthesizer.getSegId()
                        // A synthesizer built for a different segment id is discarded, and the
                        // segment is loaded as if nothing had been prefetched.
                        if (synInfo != null && synInfo != segId) {
                            Logger.warn("syn segId $synInfo not match $segId")
                            synthesizers.remove(synId)
                            loadWithNoPrefetch(
                                sn,
                                level,
                                segId,
                                segment,
                                remainLoadTime,
                                synId
                            )
                        } else if (synthesizer.shouldWait(remainLoadTime)) {
                            // The synthesizer judges it can finish within remainLoadTime, so it is
                            // kept and no new peers are added.
                            Logger.info("prefetch $sn wait for remain")
                            loadWithPeers(
                                sn,
                                level,
                                segId,
                                segment,
                                ext,
                                remainLoadTime,
                                synId
                            )
                        } else {
                            // Otherwise the prefetch is marked timed out, and the code looks for
                            // peers to add to it.
                            Logger.info("syn prefetch timeout at $sn")
                            ext.prefetchTimeout = true
                            // With both directions already taken there is no slot left, so the
                            // low-buffer path chooses between the synthesizer and HTTP.
                            if (synthesizer.hasBothPeers()) {
                                Logger.warn("syn is full")
                                loadWithLowBuffer(
                                    sn,
                                    level,
                                    segId,
                                    segment,
                                    remainLoadTime,
                                    synId
                                )
                            } else {
                                // Candidates are sorted by the channels' natural order, then split
                                // by what each advertises for this segment id: complete, forward
                                // partial or reverse partial.
                                val candidates: MutableList<DataChannel> =
                                    peers.listPeers()
                                Collections.sort(candidates)
                                val completePeers = PeerSelector.filterPeers(
                                    candidates,
                                    SegmentState.COMPLETE,
                                    sn,
                                    level,
                                    segId
                                ) as MutableList<DataChannel>
                                val presentPartials = PeerSelector.filterPeers(
                                    candidates,
                                    SegmentState.PARTIAL_FORWARD,
                                    sn,
                                    level,
                                    segId
                                )
                                val delayedPeers = PeerSelector.filterPeers(
                                    candidates,
                                    SegmentState.PARTIAL_REVERSE,
                                    sn,
                                    level,
                                    segId
                                )
                                var res = false
                                // With a forward peer but no reverse one, any complete or
                                // reverse-partial peer fills the reverse slot. If both already
                                // exist, pickPeers chooses from the lists when no complete peer is
                                // found; otherwise a complete peer becomes forward if
                                // forwardOffset is negative, else reverse. With no forward peer, a
                                // complete or forward-partial peer becomes forward.
                                if (synthesizer.hasForwardPeer()) {
                                    if (!synthesizer.hasReversePeer()) {
                                        completePeers.addAll(delayedPeers)
                                        if (completePeers.isEmpty()) {
                                            res = false
                                        } else {
                                            res = true
                                            ext.reversePeer = completePeers.first()
                                        }
                                    } else {
                                        if (completePeers.isEmpty()) {
                                            ext = PeerHandlerHolder.pickPeers(
                                                completePeers,
                                                presentPartials,
                                                delayedPeers
                                            )
                                            res = !ext.isEmpty()
                                        } else {
                                            if (synthesizer.forwardOffset < 0) {
                                                ext.forwardPeer =
                                                    completePeers.first()
                                            } else {
                                                ext.reversePeer =
                                                    completePeers.first()
                                            }
                                            res = true
                                        }
                                    }
                                } else {
                                    completePeers.addAll(presentPartials)
                                    if (!completePeers.isEmpty()) {
                                        res = true
                                        ext.forwardPeer = completePeers.first()
                                    }
                                }
                                // If no peer was found, loadWithPeers runs with no new peers only
                                // when HTTP range requests work and the time left exceeds the
                                // deadline; otherwise the low-buffer path takes over.
                                if (!res) {
                                    if (PlaybackState.httpRangeSupported && remainLoadTime > deadline) {
                                        loadWithPeers(
                                            sn,
                                            level,
                                            segId,
                                            segment,
                                            ext,
                                            remainLoadTime,
                                            synId
                                        )
                                    } else {
                                        loadWithLowBuffer(
                                            sn,
                                            level,
                                            segId,
                                            segment,
                                            remainLoadTime,
                                            synId
                                        )
                                    }
                                } else {
                                    loadWithPeers(
                                        sn,
                                        level,
                                        segId,
                                        segment,
                                        ext,
                                        remainLoadTime,
                                        synId
                                    )
                                }
                            }
                        }
                    } else {
                        // If the key is present but get returns no synthesizer, the segment loads
                        // as if nothing had been prefetched.
                        loadWithNoPrefetch(
                            sn,
                            level,
                            segId,
                            segment,
                            remainLoadTime,
                            synId
                        )
                    }
                } else {
                    loadWithNoPrefetch(
                        sn,
                        level,
                        segId,
                        segment,
                        remainLoadTime,
                        synId
                    )
                }
            }
        }
        // Blocks the calling thread until a load path delivers to the waiter or the download
        // timeout passes.
        val segmentBase = download.awaitSegment(config.getDownloadTimeout())
        if (segmentBase != null) {
            Logger.info("load segment ret sn " + sn + " size " + segmentBase.getBufLength())
        } else {
            Logger.warn("load segment $sn ret is null")
        }
        // Clearing currentSegment lets the same segment be requested again, and makes
        // onSynthesizerError see no player request waiting on it.
        currentSegment = null
        closed = false
        // An empty content type is replaced by the HLS default.
        if (segmentBase?.getContentType()?.equals("") == true) {
            segmentBase?.setContentType(HlsSegment.defaultContentType)
        }
        return segmentBase
    }

    /**
     * Starts a load with no usable prefetch. It goes to HTTP directly when there are no peers or
     * no peer has announced the sn at this level; otherwise it uses a pair from selectPeerPair,
     * and still falls back to HTTP if that pair is empty.
     */
    fun loadWithNoPrefetch(
        sn: Long, level: Int, segId: String, segment: SegmentBase,
        remainLoadTime: Long, synId: String
    ) {
        Logger.info("loadWithNoPrefetch $level-$sn loadTimeout $remainLoadTime")
        var targets: TargetPeers
        if (!hasPeers() || !levelSeqCounts.bucketFor(level)
                .containsKey(sn)
        ) { // no one have it, just bypass peers and load it from http directly
            targets = TargetPeers(null, null)
        } else {
            val res: MutableList<DataChannel> =
                peers.listPeers()
            Collections.sort(res)
            targets =
                PeerSelector.selectPeerPair(res, sn, level, segId, false)
        }
        if (targets.isEmpty()) {
            downloadSegment(segment)
        } else {
            loadWithPeers(sn, level, segId, segment, targets, remainLoadTime, synId)
        }
    }

    /**
     * Fetches over HTTP with the segment's headers, or an empty map if there are none;
     * HttpSegmentCallback carries the sn, level and id back to this scheduler.
     */
    fun downloadSegment(segment: SegmentBase) {
        HttpSegmentLoader.loadSegment(
            segment, segment.getHeaders() ?: LinkedHashMap<String, String>(),
            HttpSegmentCallback(segment, this, segment.getSN(), segment.getLevel(), segment.getSegId()),
            null, false, null
        )
    }

    override fun destroy() {
        super.destroy()
        Logger.info("destroy HlsScheduler")
    }

    /**
     * Takes over when the buffer is too low to wait for peers. A synthesizer already working on
     * this exact segment id is given the segment and asked to check progress, provided range
     * requests are allowed and it has a forward offset or a reverse offset short of its
     * attachments; if checkProgress returns true nothing more is done here. In every other case
     * any synthesizer is marked finished and HTTP loads the segment.
     */
    fun loadWithLowBuffer(
        sn: Long, level: Int, segId: String, segment: SegmentBase,
        remainLoadTime: Long, synId: String
    ) {
        Logger.info("loadWithLowBuffer $level-$sn remainLoadTime $remainLoadTime prefetchOnly ${config.getPrefetchOnly()}")
        val synthesizer = synthesizers.get(synId) as Synthesizer?
        if (!config.getPrefetchOnly() && PlaybackState.httpRangeSupported
            && synthesizer != null && synthesizer.getSegId() == segId
            && (synthesizer.forwardOffset >= 0 || synthesizer.reverseOffset < synthesizer.request.attachments)
        ) {
            Logger.info("syn has syn for $segId, terminate it")
            synthesizer.segmentBase = segment
            if (synthesizer.checkProgress(false, false)) {
                return
            }
        } else {
            Logger.info("low buffer time, http loadSegment $segId")
            synthesizer?.finished = true
        }
        downloadSegment(segment)
    }

    /**
     * Attaches the target peers to the level/sn synthesizer and arms its timeout.
     */
    @Synchronized
    fun loadWithPeers(
        sn: Long, level: Int, segId: String, segment: SegmentBase,
        targets: TargetPeers, remainLoadTime: Long, synId: String
    ) {
        val mainPeer: DataChannel?
        val assistPeer: DataChannel?
        var mainHandler = targets.forwardPeer
        // Peers whose channels were closed locally are removed from the targets before use.
        if (mainHandler != null && mainHandler.closedLocally) {
            targets.forwardPeer = null
        }
        var assistHandler = targets.reversePeer
        if (assistHandler != null && assistHandler.closedLocally) {
            targets.reversePeer = null
        }
        mainPeer = targets.forwardPeer
        assistPeer = targets.reversePeer
        var synthesizer = synthesizers.get(synId) as Synthesizer?
        val loadTime = PlaybackState.httpLoadTime
        val synData = SynthesizerExtra(segment, loadTime)
        // A synthesizer is only created when there is a peer to use; otherwise the segment goes
        // straight to HTTP.
        if (synthesizer == null) {
            if (targets.isEmpty()) {
                downloadSegment(segment)
                return
            }
            synthesizer =
                Synthesizer(
                    bandwidthMeter, config, sn, level, segId,
                    PlaybackState.httpRangeSupported, this, synData
                )
            synthesizers.put(synId, synthesizer)
        } else {
            // An existing prefetch synthesizer is rebound to the player's segment and to the
            // current HTTP load time.
            synthesizer.segmentBase = segment
            synthesizer.timeoutMs = loadTime
        }
        // A timed-out prefetch with no replacement peers and less time left than the deadline gets
        // a zero timeout and no new requests.
        if (targets.prefetchTimeout && remainLoadTime < this.deadline && targets.isEmpty()) {
            synthesizer.setTimeout(0, false)
            return
        }
        // Peers are only asked when more than 700 ms remain. Each request goes out only if the
        // synthesizer accepted the peer for that slot, and the reverse slot is sent with the final
        // flag set.
        if (remainLoadTime > 700) {
            if (mainPeer != null && synthesizer.setForwardPeer(mainPeer, null)) {
                mainPeer.sendRequest(segId, sn, level, true, false)
            }
            if (assistPeer != null && synthesizer.setReversePeer(assistPeer, null)) {
                assistPeer.sendRequest(segId, sn, level, true, true)
            }
        }
        // With no peer attached the timeout fires at once and HTTP takes over; otherwise the
        // peers get the remaining load time.
        synthesizer.setTimeout(if (synthesizer.isIdle()) 0 else remainLoadTime, true)
    }

    /**
     * Announces a change in this node's copy of an sn at a level to every open peer, skipping
     * peers that would learn nothing new.
     */
    fun notifyAllPeers(
        sn: Long,
        segId: String?,
        level: Int,
        size: Int,
        state: SegmentState
    ) {
        if (PlaybackState.notifyDisabled) return
        if (DebugLog.isEnabled()) {
            Logger.verbose("notifyAllPeers $sn level $level state $state")
        }
        val bitsets: SegmentAvailability = peerBitsets
        // The local availability is updated either way through also, but if it already matched
        // this state nothing is announced.
        if (bitsets.matchesState(sn, level, null, state).also { bitsets.put2(sn, level, null, state, null) }) {
            return
        }
        // Per-peer dedup key built from sn, level and state, so each peer is told a given state at
        // most once while the key stays in its sent set.
        val itemHash = "$sn-$level-$state"
        // A reverse partial is never marked complete. The hole sn goes out only on live complete
        // announcements once lastCompleteSn is positive, otherwise -1.
        val complete =
            if (state == SegmentState.PARTIAL_REVERSE) false else state == SegmentState.COMPLETE
        val holeSn: Long = if (lastCompleteSn > 0 && complete && isLive) {
            lastCompleteSn
        } else {
            -1
        }
        val synId = SegmentIds.synId(sn, level)
        val synClient = synthesizers.get(synId) as Synthesizer?
        // notify p2p peers finished piece fetching
        val peers: List<DataChannel> = ArrayList<DataChannel>(this.peers.peerMap.values)
        // A snapshot of the peer map is iterated, so peers joining or leaving meanwhile do not
        // disturb the loop.
        for (peer in peers) {
            val healthPeer = peer as HlsPeer
            // Peers actively serving the synthesizer for this segment are skipped.
            if (synClient != null && synClient.isPeerActive(peer)) {
                continue
            }
            if (!peer.opened || peer.sentSet.contains(itemHash)) {
                continue
            }
            // A peer that already holds the segment complete, or in the same state, is not told.
            val availability = healthPeer.availability
            if (availability != null) {
                val info = availability.bucketFor(level)[sn]
                if (info != null) {
                    val stateI = info.state
                    if (stateI == SegmentState.COMPLETE) {
                        continue  // not overwritable
                    } else if (stateI == state) {
                        continue
                    }
                }
            }
            peer.sendHave(
                sn,
                segId,
                level,
                state == SegmentState.PARTIAL_REVERSE,
                complete,
                size,
                holeSn
            )
            peer.sentSet.add(itemHash)
            // Live keeps at most 20 keys per peer, removing the set's first element until the size
            // is 20.
            if (isLive) {
                val sentSet = peer.sentSet
                if ((sentSet.size > 20)) {
                    do {
                        sentSet.remove(sentSet.first())
                    } while (sentSet.size > 20)
                }
            }
        }
    }

    /**
     * The abort must come first, because onSegmentAborted looks the peer up in peerMap before it
     * is removed. Afterwards the count is released for every sn the peer had complete.
     */
    override fun handlePeerClosed(peer: DataChannel) {
        val peerId = peer.remotePeerId
        onSegmentAborted(peerId)
        peers.peerMap.remove(peerId)
        notifyPeerListChanged()
        val availability = (peer as HlsPeer).availability
        if (availability != null) {
            for ((level, sns) in availability.completedSegments()) {
                for (sn in sns) {
                    levelSeqCounts.release(sn, level)
                }
            }
        }
    }

    /**
     * Sends this node's completed segments, the peer count, PlaybackState flags and peersToShare
     * to the peer.
     */
    override fun requestSegment(peer: DataChannel, peersToShare: n3.m_2) {
        if (DebugLog.isEnabled()) {
            Logger.verbose("sendMetaData to ${peer.remotePeerId}")
        }
        (peer as HlsPeer).sendMetadata(
            peerBitsets.completedSegments(), true, peerCount(), PlaybackState.metadataFlag,
            PlaybackState.mobileNet, peersToShare
        )
    }

    /**
     * Reads the peer's metadata field object as level name mapped to an array of sns, so field
     * {0:[5,6]} gives level 0 with sns 5 and 6. An element that is not a number is logged and
     * stays 0, and a level name that is not an integer throws from toInt.
     */
    override fun addPeer(peer: DataChannel, metadata: n3.q_2) {
        val field = JsonFields.getJsonObject(metadata.real, "field")
        val dict: MutableMap<Int, Array<Long>> = LinkedHashMap()
        for (name in field.keySet()) {
            val levels = field.get(name).asJsonArray
            val longArrayLevels = Array(levels.size()) {0L}
            levels.forEachIndexed { index, item ->
                try {
                    longArrayLevels[index] = item.asLong
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dict[name.toInt()] = longArrayLevels
        }
        val hlsPeer = peer as HlsPeer
        // The peer's availability is set before the base class registers the peer.
        hlsPeer.availability = SegmentAvailability(isLive, dict)
        super.addPeer(peer, n3.q_2(field))
        val availabilityBitaet: SegmentAvailability = peerBitsets
        // Each advertised sn not held locally adds one to its level's count, in the same way as
        // onDataChannelHave.
        for ((level, value) in dict) {
            val sns = value
            for (sn in sns) {
                if (!SegmentAvailability.containsAny(availabilityBitaet, sn, level)) {
                    val counter = levelSeqCounts.bucketFor(level)
                    if (!counter.containsKey(sn)) {
                        counter[sn] = 1
                    } else {
                        val oldC = counter[sn] ?: continue
                        counter[sn] = oldC + 1
                    }
                }
            }
        }
    }

    /**
     * Detaches a departing peer from every synthesizer it is a source for, releasing the count and
     * the peer's state for each; unknown and non-HLS peers are ignored.
     */
    override fun onSegmentAborted(peerIdToDelete: String) {
        val peerToDelete = peers.peerMap[peerIdToDelete]
        if (peerToDelete !is HlsPeer) {
            return
        }
        for ((key, value) in synthesizers.items) {
            // Keys are parsed as level then sn around a dash, so 1-250 is level 1, sn 250.
            val info = key.split("-")
            val level = info[0].toInt()
            val sn = info[1].toLong()
            val synHolder = value as Synthesizer
            if (synHolder.isSourcePeer(peerIdToDelete)) {
                Logger.info("delete $peerIdToDelete in synthesizer $key")
                synHolder.removePeer(peerToDelete, false)
                levelSeqCounts.release(sn, level)
                peerToDelete.removeState(sn, level)
            }
        }

    }

    /**
     * Live only: sends the playlist text to peers whose cached copy is older than seq and records
     * that seq for each. The playlist is always stored locally, even when sharing is disabled.
     */
    fun broadcastPlaylist(url: String, data: String, seq: Long) {
        if (!isLive) {
            return
        }
        if (!PlaybackState.playlistSharingDisabled) {
            Logger.info("broadcast playlist seq $seq")
            for (peer in ArrayList(peers.peerMap.values)) {
                val hlsPeer = peer as DataChannel
                val playlistEntry = hlsPeer.playlistCache[url]
                // skip peers that already have this or a newer playlist
                if (playlistEntry != null && playlistEntry.time >= seq) {
                    continue
                }
                val message = LinkedHashMap<Any?, Any?>().apply {
                    this["event"] = "PLAYLIST"
                    this["url"] = url
                    this["data"] = data
                    this["seq"] = seq;
                }
                hlsPeer.playlistCache[url] =  PlaylistEntry(seq, data);
                hlsPeer.sendJson(message)
            }
        }
        playlistCache[url] = PlaylistEntry(seq, data)
    }

    /**
     * Scans sns ahead of the last player request at the current level and starts synthesizers for
     * sns some peer has announced, until the request budget or the scan limit is reached.
     */
    @Synchronized
    override fun updatePeerList(metaPeer: Map<Any?, Any?>?) {
        // Early exits: no peers, a VOD load in progress, no player request yet, no peer counts at
        // this level, or VOD within 30 sns of lastCompleteSn.
        val goal = PlaybackState.currentLevel
        val peerCount = peerCount()
        if (peerCount == 0) {
            return
        }
        if (closed && !isLive) {
            Logger.info("loading urgently, skip prefetch")
            return
        }
        if (lastUpdateTime == 0.toLong()) {
            return
        }
        if (levelSeqCounts.bucketFor(goal).size == 0) {
            return
        }
        if (!isLive && (lastCompleteSn > 0 && lastUpdateTime - lastCompleteSn <= 30)) {
            return
        }
        if (DebugLog.isEnabled()) {
            Logger.verbose("-------check peers--------")
        }
        var candidates: MutableList<DataChannel> =
            peers.listPeers()
        Collections.sort(candidates)
        if (candidates.isEmpty()) {
            return
        }
        // Request budget: VOD allows 3 active peer transfers in total, so 1 active leaves 2 new
        // requests; live allows 2 new requests per pass, but none once 4 are active.
        var maxRequests = if (isLive) 2 else 3
        var activePeers = 0
        for (handler in synthesizers.items.values) {
            activePeers += handler.activePeers()
        }
        val size = synthesizers.items.size
        if (!isLive) {
            if (activePeers >= maxRequests) {
                Logger.warn("requestingMap size $size activePeers $activePeers")
                return
            }
            maxRequests -= activePeers
        } else {
            if (activePeers >= 4) {
                Logger.warn("requestingMap size $size activePeers $activePeers")
                return
            }
        }
        // Prefetch starts at the sn after the last request; VOD past lowerSn starts from upperSn
        // instead, and returns if the segment manager is busy. Prefetch-only mode skips one more
        // sn, so a live last request of 100 starts at 102, and since live stops past 102, only
        // that sn is checked.
        var firstNeedSn =
            lastUpdateTime + currentIndex
        if (!isLive && lastUpdateTime >= lowerSn) {
            if (segmentManager.busy) {
                return
            }
            firstNeedSn = upperSn
        }
        var prefetchSn =
            if (config.getPrefetchOnly()) firstNeedSn + 1 else firstNeedSn
        var i = 0
        var k = 0
        // k counts examined positions up to pendingIndex; sns held locally are skipped without
        // counting.
        while (i < maxRequests && k < pendingIndex) {
            if (!isLive && prefetchSn > lowerSn || isLive && prefetchSn > lastUpdateTime + 2) {
                break
            }
            // avoid duplicate request
            if (SegmentAvailability.containsAny(peerBitsets, prefetchSn, goal)) {
                prefetchSn++
                continue
            }
            val synId = SegmentIds.synId(prefetchSn, goal)
            val synthesizer: Synthesizer? =
                synthesizers.get(synId) as Synthesizer?
            if (levelSeqCounts.bucketFor(goal).containsKey(prefetchSn)) {
                // An existing synthesizer is offered each candidate that has the sn, stopping at
                // the first one it accepts.
                if (synthesizer != null) {
                    for (peer in candidates) {
                        val healthPeer = peer as HlsPeer
                        if (HlsPeer.hasState(healthPeer, prefetchSn, goal)) {
                            val availability = healthPeer.availability
                            if (availability != null) {
                                val info = availability.bucketFor(goal)[prefetchSn] ?: continue
                                val segIdHash = info.segId
                                val state = info.state
                                if (BtScheduler.notifySynthesizer(
                                        synthesizer, peer, segIdHash, prefetchSn, goal,
                                        info.size, state
                                    )
                                ) {
                                    break
                                }
                            }
                        }
                    }
                } else {
                    var ext = TargetPeers(null, null)
                    // VOD takes the first candidate that has the sn: a complete holder goes to the
                    // reverse or forward slot at random, a reverse partial to reverse, and
                    // anything else to forward. Live uses selectPeerPair instead.
                    if (!isLive) {
                        for (peer in candidates) {
                            val healthPeer = peer as HlsPeer
                            if (HlsPeer.hasState(healthPeer, prefetchSn, goal)) {
                                val availability: SegmentAvailability? = healthPeer.availability
                                if (availability != null) {
                                    val segmentState =
                                        availability.bucketFor(goal)[prefetchSn]?.state ?: continue
                                    val peerBest = if (segmentState == SegmentState.COMPLETE) Math.random() > 0.5
                                            else segmentState == SegmentState.PARTIAL_REVERSE
                                    if (peerBest) {
                                        ext.reversePeer = peer
                                    } else {
                                        ext.forwardPeer = peer
                                    }
                                    break
                                }
                            }
                        }
                    } else {
                        ext = PeerSelector.selectPeerPair(
                            candidates,
                            prefetchSn,
                            goal,
                            null,
                            true
                        )
                    }
                    if (!ext.isEmpty()) {
                        // The prefetch synthesizer starts with no segment id or segment;
                        // loadWithPeers later binds the player's segment when nextSegment reaches
                        // this sn.
                        val prefetchSynthesizer = Synthesizer(
                            bandwidthMeter, config, prefetchSn, goal, null,
                            PlaybackState.httpRangeSupported, this, null
                        )
                        synthesizers.put(synId, prefetchSynthesizer)
                        listOf(
                            ext.forwardPeer,
                            ext.reversePeer
                        ).forEachIndexed { ii, ep ->
                            if (ep != null && i < maxRequests) {
                                val healthPeer = ep as HlsPeer
                                // Index 0 is the forward slot and index 1 the reverse; the reverse
                                // one is requested with the last flag true, and each accepted
                                // request uses one unit of budget.
                                val forward = ii == 1
                                val availability =
                                    healthPeer.availability
                                val targetSize = availability?.bucketFor(goal)?.get(prefetchSn)?.size
                                val selected: Boolean =
                                    if (forward) prefetchSynthesizer.setReversePeer(ep, targetSize) else prefetchSynthesizer.setForwardPeer(ep, targetSize)
                                if (selected) {
                                    Logger.info(
                                        "request prefetch $goal-$prefetchSn from peer "
                                                + healthPeer.remotePeerId
                                    )
                                    healthPeer.sendRequest(null, prefetchSn, goal, false, forward)
                                    i++
                                }
                            }
                        }
                    }
                }
                // peer delivered to may left
                candidates = peers.listPeers()
                Collections.sort(candidates)
            }
            // k and prefetchSn advance for every sn not held locally, and an empty refreshed
            // candidate list ends the pass.
            k++
            prefetchSn++
            if (candidates.isEmpty()) {
                break
            }
        }
        // Records how many requests this pass sent.
        prefetchCount = i
    }

    /**
     * Cache hits are delivered on the executor, so nextSegment returns to its wait instead of
     * delivering inline.
     */
    fun hitCache(segment: SegmentBase) {
        Logger.info("hit cache ${segment.getSegId()}")
        executor.execute { loadLoadSegmentFromCache(this, segment) }
    }

    override fun getStreamingType(): StreamingType {
        return StreamingType.HLS
    }

    /**
     * Installs the segment observer on the segment manager.
     */
    override fun onInit() {
        segmentManager.observer = SegmentObserver(this)
    }

    override fun onDataChannelDownloadError(peer: DataChannel, segId: String?, sn: Long, level: Int) {
        Logger.warn("datachannel download error $sn from ${peer.remotePeerId}")
    }

    /**
     * The count is released only when the peer's state for that sn existed, so a repeated lost
     * message does not release it twice.
     */
    override fun onDataChannelLost(
        peer: DataChannel,
        sn: Long,
        segId: String?,
        level: Int
    ) {
        val peerId = peer.remotePeerId
        if (DebugLog.isEnabled()) {
            Logger.verbose("dc $peerId lost $sn")
        }
        val hlsPeer = peer as HlsPeer
        if (HlsPeer.hasState(hlsPeer, sn, level)) {
            hlsPeer.removeState(sn, level)
            levelSeqCounts.release(sn, level)
        }
    }

    /**
     * Pieces for a level/sn with no synthesizer are dropped. Otherwise the synthesizer takes the
     * piece, and the partial state is announced, with reverse pieces as PARTIAL_REVERSE.
     */
    override fun onDataChannelPiece(
        peer: DataChannel,
        msg: SegmentRequest
    ) {
        if (DebugLog.isEnabled()) {
            Logger.verbose("receive piece ${msg.sn} from ${peer.remotePeerId} size ${msg.size} source: ${msg.ext?.from} incompletes: ${msg.ext?.incompletes} hash ${msg.ext?.hash}")
        }
        val synId = SegmentIds.synId(msg.sn, msg.level)
        val exists = synchronized(synthesizers) { synthesizers.items.containsKey(synId) }
        if (exists) {
            val synClient = synthesizers.get(synId) as Synthesizer?
            synClient?.onPiece(peer, msg)
            notifyAllPeers(
                msg.sn,
                msg.segId,
                msg.level,
                msg.size,
                if (msg.reverse) SegmentState.PARTIAL_REVERSE else SegmentState.PARTIAL_FORWARD
            )
        }
    }

    /**
     * Stops sending to this peer from both the in-progress stream and the synthesizer; any
     * exception is only logged.
     */
    override fun onDataChannelPieceCancel(peer: DataChannel, segId: String?, sn: Long, level: Int) {
        try {
            val synId = SegmentIds.synId(sn, level)
            val stream = segmentStreams.get(synId) as SegmentStream?
            stream?.removeStreamListener(peer.remotePeerId)
            val destroyer = synchronized(synthesizers) { synthesizers.items[synId] }
            val synClient = destroyer as Synthesizer?
            synClient?.removeStreamListener(peer.remotePeerId)
        } catch (e: Exception) {
            Logger.debug(e.stackTraceToString())
        }
    }

    /**
     * A peer that lacked what it advertised loses its state and count, is passed to chokeIfSlow,
     * and is detached from an active synthesizer.
     */
    override fun onDataChannelPieceNotFound(peer: DataChannel, segId: String?, sn: Long, level: Int) {
        Logger.info("piece %d not found", sn)
        val synId = SegmentIds.synId(sn, level)
        (peer as HlsPeer).removeState(sn, level)
        levelSeqCounts.release(sn, level)
        peer.chokeIfSlow(true)
        val exists = synchronized(synthesizers) { synthesizers.items.containsKey(synId) }
        if (exists) {
            val synClient = synthesizers.get(synId) as Synthesizer?
            if (synClient != null && !synClient.destroyed && synClient.isPeerActive(peer)) {
                synClient.removePeer(peer, false)
            }
        }
    }

    companion object {
        /**
         * Adopts the first peer playlist for key whose time is one or two above c.time, so 10
         * accepts 11 or 12; the result is cached on the scheduler and foundSyn is set.
         */
        @JvmStatic
        fun findPeerPlaylist(
            h: HlsScheduler,
            key: String,
            c: PlaylistEntry
        ): PlaylistEntry? {
            var ret: PlaylistEntry? = null
            for (peer in ArrayList<DataChannel>(h.peers.peerMap.values)) {
                val playlistEntry = peer.playlistCache[key]
                if (playlistEntry != null && playlistEntry.time > c.time
                    && playlistEntry.time <= c.time + 2
                ) {
                    ret = playlistEntry
                }
                if (ret != null) {
                    break
                }
            }
            if (ret != null) {
                h.playlistCache[key] = ret
                h.foundSyn = true
            }
            return ret
        }

        /**
         * Copies hash and buffer from the cached copy into the player's segment, waits 100 ms on
         * the executor thread, and then delivers the segment to the waiter even when no buffer was
         * found.
         */
        @JvmStatic
        fun loadLoadSegmentFromCache(
            scheduler: HlsScheduler,
            segment: SegmentBase
        ) {
            val seg = scheduler.segmentManager.getSegment(segment.getSegId())
            if (seg?.getBuffer() != null) {
                segment.setHash(seg.getHash())
                segment.setBuffer(seg.getBuffer())
            } else {
                Logger.warn("loadSegmentFromCache buffer is null")
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            SegmentWaiters.deliver(segment.getSegId(), segment)
        }
    }

    /**
     * Handles the final output of a synthesizer: the segment is delivered to the waiter first,
     * followed by statistics, local caching and removal of the synthesizer.
     */
    override fun onSynthesizerOutput(segment: SegmentBase, info: SynthesizerInfo) {
        val duration: Int = info.speed
        val time = info.time
        val httpSize: Int = info.httpSpeed
        val size: Int = info.p2pSpeed
        // For example, speed 3 becomes 4 when HTTP bytes were used and 2 when none were, while 0
        // stays 0.
        var speed: Int = this.speed
        if (httpSize > 0) {
            speed++
            this.speed = speed
        } else if (speed > 0) {
            speed--
            this.speed = speed
        }
        val sn: Long = segment.getSN()
        val level: Int = segment.getLevel()
        val segId = segment.getSegId()
        Logger.info("onSynthesizerOutput sn $sn http $httpSize p2p $size time $time")
        // Throws if the output has no buffer, before anything is delivered.
        segment.getBuffer()!!
        segment.setContentType(HlsSegment.defaultContentType)
        SegmentWaiters.deliver(segId, segment)

        // P2P bytes are counted only if this node did not already hold the segment; HTTP bytes are
        // always counted.
        if (!SegmentAvailability.containsAny(peerBitsets, sn, level)) {
            recordP2pDownloaded(size, duration)
        }
        recordHttpDownloaded(httpSize)
        // The segment is cached with its sn mapping only if absent, with putSegment held under
        // lock.
        if (!segmentManager.containsSegment(segId)) { // not in mem
            snToSegId[sn] =
                segId
            synchronized(lock) {
                if (DebugLog.isEnabled()) {
                    Logger.verbose("segment manager add seg $segId")
                }
                segmentManager.putSegment(segId, segment)
            }
        }
        // The key is cleared once the segment is delivered, and live mode then schedules more
        // prefetch.
        synthesizers.remove(SegmentIds.synId(sn, level))
        if (isLive) {
            updatePeerList(null)
        }
    }

    override fun onSynthesizerAbort(pieceMsg: SegmentRequest) {
        Logger.warn("syn abort with partial buffer")
        // An abort keeps the synthesizer when its sn is ahead of the last player request, and
        // removes it otherwise.
        if (pieceMsg.sn <= lastUpdateTime) {
            synthesizers.remove(
                SegmentIds.synId(pieceMsg.sn, pieceMsg.level)
            )
        }
        if (isLive) {
            updatePeerList(null)
        }
    }

    /**
     * Always removes the synthesizer; HTTP retries only when the failed segment is the one
     * nextSegment is waiting on.
     */
    override fun onSynthesizerError(pieceMsg: SegmentRequest, requestingSeg: SegmentBase?) {
        synthesizers.remove(
            SegmentIds.synId(pieceMsg.sn, pieceMsg.level)
        )
        if (requestingSeg != null) {
            Logger.warn("onSynthesizerError sn ${requestingSeg.getSN()}")
            if (currentSegment?.getSegId()== requestingSeg.getSegId()) {
                downloadSegment(requestingSeg)
            }
        }
        if (isLive) {
            updatePeerList(null)
        }
    }

}
