/*
 * Assembles one media segment from 64000-byte pieces that up to two peer data channels deliver,
 * one filling from the first piece forward and one from the last piece backward, and falls back to
 * an HTTP range request for the gap when timers or speed estimates say the peers will not finish.
 * setForwardPeer and setReversePeer hook a channel's callbacks to onPiece, which checks the header
 * and has initMsg size the buffers, and to onPieceData, which checks piece length and queues
 * receivePiece. receivePieceData then stores the piece, moves forwardOffset or reverseOffset,
 * streams it to StreamListeners through dispatchData and, once every slot is filled, joins,
 * hash-checks and emits the segment. Timers from setTimeout and startTimer lead into
 * checkProgress, which waits longer, chokes the slowest peer, starts the HTTP load or reports
 * abort or error. Most buffer and listener changes run on the single-thread executor, and destroy
 * stops timers, listeners and the HTTP load.
 */
package com.alravo.core.p2p

import com.alravo.core.dash.DashPeer
import com.alravo.core.hls.HlsPeer
import com.alravo.core.logger.Logger
import com.alravo.core.segment.HttpSegmentLoader
import com.alravo.core.segment.SegmentBase
import com.alravo.core.utils.HashUtils
import com.alravo.core.utils.SafeTimerTask
import okhttp3.Call
import java.nio.ByteBuffer
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import com.alravo.core.p2p.BandwidthMeter as SynthesisCoordinator

/**
 * rangeSupported and a non-null extra.segment are both needed for the HTTP fallback in
 * checkProgress; extra also sets timeoutMs. As a StreamListenerAdder it lets other parties receive
 * pieces while the segment is still filling.
 */
class Synthesizer(
    @JvmField val coordinator: SynthesisCoordinator,
    val config: P2pConfig,
    val synId: Long,
    val index: Int,
    segId: String?,
    val rangeSupported: Boolean,
    listener: SynthesizerListener,
    extra: SynthesizerExtra?,
) : StreamListenerAdder, Destroyer {
    /**
     * Receives the outcome through onSynthesizerOutput, onSynthesizerError or onSynthesizerAbort;
     * volatile so a replacement set on another thread is seen by executor tasks.
     */
    @Volatile
    var listener: SynthesizerListener = listener

    /**
     * One thread, so initMsg, receivePiece, listener adds and removals and buffer clears run in
     * the order they are queued and never overlap each other.
     */
    @JvmField val executor = Executors.newSingleThreadExecutor()

    /**
     * Listeners fed in ascending piece order; copy-on-write so dispatchData can iterate while
     * other threads add or remove.
     */
    @JvmField val forwardListeners = CopyOnWriteArrayList<StreamListener>()
    /**
     * Listeners fed in descending order from the reverse peer's pieces.
     */
    @JvmField val reverseListeners = CopyOnWriteArrayList<StreamListener>()

    /**
     * Pieces streamed in the forward direction, in dispatch order; addListenerWithBuffers replays
     * them to late listeners. When either direction completes, each list gets the other's pieces
     * appended.
     */
    val forwardBuffers: CopyOnWriteArrayList<ByteBuffer> = CopyOnWriteArrayList()
    /**
     * Reverse-direction counterpart of forwardBuffers.
     */
    val reverseBuffers: CopyOnWriteArrayList<ByteBuffer> = CopyOnWriteArrayList()

    /**
     * Byte totals reported in SynthesizerInfo; which one grows is chosen by the firsts argument of
     * receivePieceData, not by direction.
     */
    @Volatile
    var forwardBytes = 0

    @Volatile
    var reverseBytes = 0

    /**
     * True while checkProgress is granting extra time for the remaining pieces; it blocks the
     * speed-based switch in receivePiece and is cleared by the timeout task.
     */
    var waitingRemain = false

    /**
     * Absolute time, now plus timeout, set by setTimeout; zero means setTimeout was never called,
     * which removePeer and checkProgress use to choose their path.
     */
    var deadline: Long = 0 // MS

    /**
     * Set once cancelRequests has cancelled the forward peer's download, so the cancel is sent at
     * most once and activePeers stops counting it.
     */
    @Volatile
    var forwardRequested: Boolean = false

    @Volatile
    var reverseRequested: Boolean = false

    /**
     * Set when the joined bytes match the request size; from then on new peers, timers and
     * checkProgress are refused.
     */
    @Volatile
    @JvmField var finished: Boolean = false

    // http 任务
    @JvmField var httpLoader: Call? = null

    // 首次设置 peer 的时间
    var firstPieceTime: Long = 0 // MS

    /**
     * Set by initMsg when the first accepted header arrives; zero makes checkProgress treat the
     * load as failed.
     */
    var lastPieceTime: Long = 0 // MS

    // P2P 回包的P2P连接
    @Volatile
    var forwardPeer: PeerDataChannel? = null

    // 从后向前播放P2P回包的P2P连接
    @Volatile
    var reversePeer: PeerDataChannel? = null

    /**
     * Time budget from extra.httpLoadTime; shouldSwitchToHttp uses it as remaining time, and
     * checkProgress caps its extra wait at 3000 ms.
     */
    var timeoutMs: Long = 2000 // MS

    // 当前请求
    @JvmField var request: SegmentRequest =
        SegmentRequest(synId, segId ?: "", index, 0, 0, false, null)

    /**
     * Supplies the URL, headers and any Range for the HTTP fallback and a segId that onPiece
     * compares with; null rules out the fallback.
     */
    var segmentBase: SegmentBase? = null

    // 接收到的分片
    @Volatile
    @JvmField var buffers: Array<ByteBuffer?> = arrayOf()

    /**
     * Last task scheduled by startTimer; cancelled when every piece has arrived.
     */
    var timeoutTask: SafeTimerTask? = null

    @Volatile
    @JvmField var destroyed = false

    /**
     * Nulled after cancel when the segment finishes, on destroy, or when receivePiece switches to
     * HTTP; the safe calls then skip any later scheduling.
     */
    var timer: Timer? = Timer()

    // 正向已接收的最后分片序号
    @Volatile
    @JvmField var forwardOffset = -1

    // 反向已接收的最后分片序号
    @Volatile
    @JvmField var reverseOffset = 10000

    /**
     * Without extra, segmentBase stays null and timeoutMs keeps its 2000 ms default.
     */
    init {
        extra?.let {
            segmentBase = it.segment
            timeoutMs = it.httpLoadTime
        }
    }

    /**
     * Set by the first stored piece; the half-timeout check in setTimeout gives up on the peers
     * while it is still false.
     */
    @Volatile
    var hasData = false

    /**
     * Set inside the synchronized block of checkProgress before the HTTP load starts, so a second
     * call cannot start another; afterwards checkProgress returns false at once.
     */
    @Volatile
    @JvmField var httpFallback: Boolean = false

    /**
     * The constructor stores a null segId as an empty string; this maps it back to null.
     */
    fun getSegId(): String? {
        return if (request.getSegId() == "") null else request.getSegId()
    }

    /**
     * Copies the current request with the direction flag and a new extension. If this direction
     * has streamed fewer pieces than the count, the key becomes "<key>-native_WaitPartialDouble"
     * or "...Single" and the type rises by one; otherwise "native_SynFullDouble" or "...Single"
     * with type 0. Example: key "a", type 2, 3 of 5 pieces, both peers set gives
     * "a-native_WaitPartialDouble", type 3. The hash is carried over.
     */
    fun buildRequest(isReverse: Boolean): SegmentRequest {
        var action = if (isReverse) reverseBuffers else forwardBuffers
        val extension = request.getExtension()
        var key = ""
        if (extension != null) {
            key = "${extension.getKey()}-"
        }
        var type = extension?.getType() ?: 0
        var full = ""
        if (action.size < request.getPieceCount()) {
            full = "${key}native_WaitPartial${if (hasBothPeers()) "Double" else "Single"}"
            type++
        } else {
            full = "${key}native_Syn${if (hasBothPeers()) "FullDouble" else "FullSingle"}"
            type = 0
        }
        // A tag of 2500 or more characters is replaced by the bare extension key, or an empty
        // string without extension.
        if (full.length >= 2500) {
            full = extension?.getKey() ?: ""
        }
        val piece = request.getExtension()
        val msg =
            SegmentRequest(
                request.getSynId(),
                request.getSegId(),
                request.getIndex(),
                request.getSize(),
                request.getPieceCount(),
                isReverse,
                PieceExtension(full, type, piece?.getHash())
            )
        return msg
    }

    /**
     * Records the first setup time once, adopts the advertised size if none is known, and routes
     * this channel's callbacks into onPiece and onPieceData, replacing any callback already set.
     */
    fun setupPeer(
        peer: PeerDataChannel,
        dataSize: Int?,
    ) {
        if (peer.getPieceDataCallback() != null) {
            Logger.d("${peer.remotePeerId} pieceDataCallback is exist when setupPeer")
        }
        /// record first piece time
        if (firstPieceTime == 0L)
            firstPieceTime = System.currentTimeMillis()

        // Only adopted while the size is still 0, so the first advertised size stays;
        // setForwardPeer and setReversePeer have already refused a conflicting one.
        if (dataSize != null && request.getSize() == 0) {
            request.setSize(dataSize)
        }
        peer.setPieceDataCallback(object : PieceDataCallback {
            override fun onPieceMessage(msg: SegmentRequest) {
                this@Synthesizer.onPiece(peer, msg)
            }

            override fun onPieceData(
                buffer: ByteBuffer,
                dataSn: Int,
                msg: SegmentRequest,
            ) {
                this@Synthesizer.onPieceData(peer, buffer, dataSn, msg)
            }
        })
    }

    /**
     * Drops the segment's state on both peers, HlsPeer by synId and index, DashPeer by segId when
     * one is known, before telling the listener.
     */
    fun setError(
        msg: SegmentRequest,
        segment: SegmentBase?,
    ) {
        forwardPeer?.let {
            (it as? HlsPeer)?.removeState(synId, index)
            getSegId()?.let { segId ->
                (it as? DashPeer)?.removeSegment(segId)
            }
        }
        reversePeer?.let {
            (it as? HlsPeer)?.removeState(synId, index)
            getSegId()?.let { segId ->
                (it as? DashPeer)?.removeSegment(segId)
            }
        }

        listener.onSynthesizerError(msg, segment)
    }

    fun hasForwardPeer(): Boolean {
        return forwardPeer != null
    }

    fun hasReversePeer(): Boolean {
        return reversePeer != null
    }

    /**
     * Picks the Double or Single tag in buildRequest.
     */
    fun hasBothPeers(): Boolean {
        return hasForwardPeer() && hasReversePeer()
    }

    /**
     * Runs on the executor. If pieces are still missing, no extra wait is running, HTTP has not
     * started and setTimeout has set a deadline, it asks shouldSwitchToHttp and may jump to
     * checkProgress(false, false), which skips waiting and choking. Any exception removes the peer
     * but keeps its pieces.
     */
    private fun receivePiece(
        isReverse: Boolean,
        dataSn: Int,
        buffer: ByteBuffer,
        peer: PeerDataChannel,
    ) {
        if (destroyed) {
            return
        }
        try {
            val pending = receivePieceData(isReverse, dataSn, buffer, true)
            if (pending && !waitingRemain && !httpFallback && deadline > 0 && shouldSwitchToHttp()) {
                Logger.d("should switch to http")
                // Cancelling first keeps an already scheduled timeout from running checkProgress
                // again later.
                timer?.cancel()
                timer = null
                checkProgress(false, false)
            }
        } catch (e: Exception) {
            val err = e.stackTraceToString()
            Logger.e(err)
            removePeer(peer, false)
        }
    }

    /**
     * 判断是否可以继续等待剩余的分片
     * 根据预估的加载时间和实际加载时间以及加载速度来判断
     * @param timeout Long 等待的超时时间
     * @return Boolean 是否可以等待剩余的分片
     */
    fun shouldWait(timeout: Long): Boolean {
        // Waits unconditionally in the first 500 ms after firstPieceTime, and up to 800 ms if a
        // header has arrived. After that it needs a header and compares the summed bytes-per-ms
        // rate of the peers with the rate still needed. Example: size 640000, 340000 received,
        // timeout 3000 gives 100 per ms; a peer at 150 per ms keeps it waiting. With no peers the
        // rate is 0, so it returns false unless nothing is left to fetch.
        if (finished) return true
        if (timeout > 0 && !isIdle()) {
            val requestTime = System.currentTimeMillis() - firstPieceTime
            if (requestTime > 500 && (requestTime > 800 || lastPieceTime <= 0)) {
                if (lastPieceTime != 0L) {
                    var loadedSize = 0
                    var loadSpeed = 0
                    for (peer in listOf(forwardPeer, reversePeer).filterNotNull()) {
                        val time = (System.currentTimeMillis() - peer.firstPacketTime).toInt()
                        loadSpeed += if (peer.firstPacketTime != 0L && time != 0) {
                            peer.receivedBytes / time
                        } else {
                            0
                        }
                    }

                    listOf(forwardPeer, reversePeer).filterNotNull().forEach {
                        loadedSize += it.receivedBytes
                    }

                    // Integer division, so this is a rounded-down byte-per-ms rate, not a time.
                    val requiredMs = (request.getSize() - loadedSize) / timeout
                    Logger.i("syn remainLoadTime $timeout speed $loadSpeed required $requiredMs")
                    if (requiredMs <= 0 || loadSpeed >= requiredMs) {
                        return true
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Sets the deadline, schedules a check at half the timeout that gives up if no piece was
     * stored yet, and a full timeout. Exceptions from a cancelled timer are only logged.
     */
    fun setTimeout(
        timeout: Long,
        isReverse: Boolean,
    ) {
        if (finished) {
            return
        }
        /// set timeout to continue waiting for the remaining piece
        Logger.i("syn setTimeout ${timeout}")
        val timerStartTime = System.currentTimeMillis()
        deadline = timerStartTime + timeout
        if (timeout <= 0) {
            // A zero or negative timeout still sets the deadline, so removePeer and checkProgress
            // treat it as set; the check follows after 15 ms.
            startTimer(15, false)
            return
        }
        try {
            timer?.apply {
                // 超时一半时仍未收到分片则放弃等待
                val firstTimeout = {
                    if (!hasData) {
                        Logger.d("syn no piece received in ${System.currentTimeMillis() - timerStartTime}ms")
                        tryLoadNext(false)
                    }
                }

                // For 2000 ms the no-data check runs at 1000 ms.
                schedule(
                    SafeTimerTask(firstTimeout),
                    timeout / 2,
                )
            }
        } catch (e: Exception) {
            val err = e.stackTraceToString()
            Logger.d("firstPieceTimerTask3 $err")
        }
        // The direction flag reaches checkProgress as suggestContinue through tryLoadNext.
        startTimer(timeout, isReverse)
    }

    /**
     * 启动超时定时器
     *
     * @param timeout 超时时间，单位为毫秒
     * @param isReverse 标识是否为反向数据流
     */
    fun startTimer(
        timeout: Long,
        isReverse: Boolean,
    ) {
        // Zero or negative timeouts schedule nothing. If the timer rejects the task, the progress
        // check runs at once instead.
        if (timeout > 0) {
            val setupTimeoutTask =
                getTimeoutTask(isReverse)
            val task = SafeTimerTask(setupTimeoutTask)
            timeoutTask = task
            try {
                timer?.schedule(task, timeout)
            } catch (e: Exception) {
                val err = e.stackTraceToString()
                Logger.d("startTimer $err")
                tryLoadNext(isReverse)
            }
        }
    }

    /**
     * The wait timer from checkProgress passes false, so its expiry calls checkProgress(false,
     * true) and cannot grant a second wait in a row.
     */
    private fun getTimeoutTask(isReverse: Boolean): () -> Unit = {
        if (waitingRemain) {
            waitingRemain = false
        }
        tryLoadNext(isReverse)
    }

    /**
     * Returns false only when destroyed, already on HTTP or finished; otherwise it has handled the
     * case and returns true. Order: no size or header means error; a suggested continue may wait
     * up to 3000 ms; a timeout chokes the slowest peer; then HTTP fetches the gap if possible,
     * else listeners are aborted and abort or error is reported.
     */
    fun checkProgress(
        suggestContinue: Boolean,
        isTimeout: Boolean,
    ): Boolean {
        if (destroyed || httpFallback || finished) {
            return false
        }

        val synId = request.getSynId()
        val index = request.getIndex()
        val segSize = request.getSize()
        val pieceCount = request.getPieceCount()

        // No accepted header ever arrived, so there is nothing to resume.
        if (segSize == 0 || lastPieceTime == 0L) {
            Logger.d("syn load timeout $index-$synId url ${segmentBase?.getUrlString()}")
            setError(request, segmentBase)
            return true
        }
        if (suggestContinue && lastPieceTime > 0 && pieceCount > 0) {
            // The offsets are the last slots stored from each end. Example: 10 pieces,
            // forwardOffset 3, reverseOffset 7 gives a gap of 3 and 7 completed.
            val completed =
                request.getPieceCount() - (reverseOffset - forwardOffset - 1)
            Logger.d("syn $completed of $pieceCount packets loaded")
            var waitTime = timeoutMs
            if (waitTime > 3000) {
                waitTime = 3000
            }

            if (shouldWait(waitTime)) {
                waitingRemain = true
                Logger.i("syn wait for remain $waitTime")
                startTimer(
                    waitTime,
                    false,
                )
                return true
            }
        }

        // A peer with no first packet rates 0 and is picked first.
        if (isTimeout) {
            // 找出下载速度最慢的 peer
            val peer = listOf(forwardPeer, reversePeer).filterNotNull().minByOrNull { p ->
                val time = (System.currentTimeMillis() - p.firstPacketTime).toInt()
                if (p.firstPacketTime != 0L && time != 0) p.receivedBytes / time else 0
            }
            peer?.let {
                Logger.d(
                    "timeout while downloading from ${it.remotePeerId}, ${it.currentPiece.getPieceCount() - it.remainingPackets} of " +
                            "${it.currentPiece.getPieceCount()} packets loaded pieceMsg ${it.currentPiece.getSynId()}"
                )
                it.chokeIfSlow(false)
            }
        }

        // check http download
        if (rangeSupported && segmentBase != null) {
            // Cancels only the forward peer's download; the reverse peer keeps sending.
            cancelRequests(true)
            // Shares the monitor with destroy, so teardown and starting the fallback cannot
            // interleave.
            synchronized(this) {
                if (!httpFallback && !finished) {
                    httpFallback = true
                    val synId = request.getSynId()
                    val index = request.getIndex()
                    val segSize = request.getSize()
                    val headers = segmentBase?.getHeaders()?.let { LinkedHashMap(it) }

                    var startPos = 0
                    var endPos = 0
                    // Parses an existing "bytes=a-b" header: "bytes=1000-1999" gives 1000 and
                    // 1999, "bytes=500-" gives 500 and 0.
                    var range = headers?.get("Range")
                    range?.let {
                        val strRanges =
                            it.substring(6).split("-".toRegex()).toTypedArray()
                        startPos = if (strRanges[0] == "") 0 else strRanges[0].toInt()
                        endPos = if (strRanges.size == 2 && strRanges[1] != "") strRanges[1].toInt() else 0
                    }
                    // Snapshot of forwardOffset handed by reference to HttpSegmentCallback.
                    val offsetCache = Ref.IntRef()
                    offsetCache.element = forwardOffset
                    val reverseCache = reverseOffset
                    var end = segSize - 1
                    if (endPos > 0) {
                        end = endPos
                    }

                    // 每个分片 64000 字节
                    var byteRangeSize = segSize / 64000
                    val byteRangeRemain = segSize % 64000
                    if (byteRangeRemain > 0) {
                        byteRangeSize++
                    }

                    // Skips forward pieces already held: forwardOffset 1 moves the start by
                    // 128000.
                    if (offsetCache.element >= 0) {
                        startPos += (offsetCache.element + 1) * 64000
                    }
                    range = "bytes=${startPos}-"
                    // Trims reverse pieces already held. For 150000 bytes, end 149999:
                    // reverseOffset 2 subtracts 22000 giving 127999; reverseOffset 1 subtracts
                    // 86000 giving 63999. A reverseOffset equal to the piece count trims nothing.
                    if (reverseCache in 0..<byteRangeSize) {
                        end -= (byteRangeSize - reverseCache - 1) * 64000 + (if (byteRangeRemain > 0) byteRangeRemain else 64000)
                        range = "${range}${end}"
                    } else if (endPos != 0) {
                        range = "${range}${end}"
                    }

                    // Zero or less means no gap is left; for 3 pieces, forwardOffset 0 and
                    // reverseOffset 1 give start 64000 and end 63999, so it is reported as an
                    // error.
                    val rangeSize = end - startPos + 1
                    if (rangeSize <= 0) {
                        setError(request, segmentBase)
                        return true;
                    }

                    // The Range header is written into a copy of the segment's headers, so a later
                    // full download sends none. It is skipped when the whole resource is wanted.
                    if (range != "bytes=0-") {
                        (headers as MutableMap<String, String>)["Range"] = range
                    }
                    val startLoadTime = System.currentTimeMillis()
                    Logger.i("listeners ${forwardListeners.size + reverseListeners.size} continue download $index-$synId from ${segmentBase?.getUrlString()} range: ${range}")

                    val segment = SegmentBase(
                        synId,
                        request.getSegId(),
                        index,
                        segmentBase?.getUrlString()!!,
                    )

                    // Kept so completion or destroy can cancel it; the callback gets the range,
                    // its byte size and the offset snapshot.
                    httpLoader = HttpSegmentLoader.loadSegment(
                        segment,
                        headers,
                        HttpSegmentCallback(
                            this,
                            segment,
                            synId,
                            range,
                            offsetCache,
                            rangeSize,
                            startLoadTime
                        ),
                        null,
                        false,
                        null
                    )
                }
            }
            // Also returns true when another call had already started the fallback.
            return true
        }
        Logger.d("syn rangeSupported ${rangeSupported} url ${segmentBase?.getUrlString()}")
        clearListeners()
        // With a piece from either end and no deadline set, it reports abort; otherwise error.
        if ((forwardOffset >= 0 || reverseOffset < request.getPieceCount()) && deadline == 0L) {
            listener.onSynthesizerAbort(request)
        } else {
            setError(request, segmentBase)
        }
        return true
    }

    /**
     * Null, zero or an unknown request size passes; only a differing positive size fails.
     */
    fun checkPieceSize(dataSize: Int?): Boolean {
        if (dataSize != null && dataSize > 0 && request.getSize() > 0 && dataSize != request.getSize()) {
            Logger.e("checkPieceSize ${request.getIndex()}-${request.getSynId()} size not match $dataSize ${request.getSize()}")
            return false
        }
        return true
    }

    /**
     * Estimates missing bytes as size minus completed pieces times 64000. Example: speed 200,
     * peers 50, timeoutMs 1000, 320000 missing: 200000 < 320000, so with 1000 ms to the deadline
     * timeP2P is 2000, slack 80000, expected peer bytes 80000/150*50 = 26650, below 64000, so it
     * switches.
     */
    fun shouldSwitchToHttp(): Boolean {
        var expectedSize = request.getSize()
        val total = request.getPieceCount()
        val remain = reverseOffset - forwardOffset - 1
        expectedSize -= (total - remain) * 64000

        //根据收到的分片和时间，计算当前下载速率
        var download_current = 0
        for (peer in listOf(forwardPeer, reversePeer).filterNotNull()) {
            val time = (System.currentTimeMillis() - peer.firstPacketTime).toInt()
            download_current += if (peer.firstPacketTime != 0L && time != 0) {
                peer.receivedBytes / time
            } else {
                0
            }
        }

        val timeLeft = timeoutMs
        val bandwidth = coordinator.speed

        //如果剩余数据量 大于 带宽 * 剩余时间
        if (bandwidth > 0 && download_current < bandwidth && bandwidth * timeLeft < expectedSize) {
            //剩余可用时间
            val timeP2P = timeLeft + deadline - System.currentTimeMillis()
            val expectTime = timeP2P * coordinator.speed - expectedSize
            val expectP2PBytes =
                expectTime / (coordinator.speed - download_current) * download_current

            if (expectP2PBytes < 64000) {
                return true
            }
        }
        return false
    }

    /**
     * isReverse becomes suggestContinue, with isTimeout true.
     */
    private fun tryLoadNext(isReverse: Boolean) {
        checkProgress(isReverse, true)
    }

    /**
     * Ignores destroyed state and channels that are no longer current. A header is refused for
     * size under 1000, zero pieces, a count other than ceil(size/64000) such as 3 for 150000, a
     * segId, size or hash conflict; the peer is then cancelled, cleaned and removed with its
     * pieces kept.
     */
    fun onPiece(
        peer: PeerDataChannel,
        piece: SegmentRequest,
    ) {
        if (destroyed) {
            return;
        }
        if (!isPeerActive(peer)) {
            return;
        }

        var shouldAccept = true;

        if (piece.getSize() < 1000 || piece.getPieceCount() == 0) {
            Logger.e("onPiece segId ${piece.getSegId()} dataSize ${piece.getSize()} attachments ${piece.getPieceCount()}")
            shouldAccept = false
        } else if (piece.getPieceCount() != (piece.getSize() - 1) / 64000 + 1) {
            // 除最后一个分片外，每个分片都应为 64000 字节
            Logger.e("onPiece segId ${piece.getSegId()} dataSize ${piece.getSize()} attachments ${piece.getPieceCount()} not match")
            shouldAccept = false
        }
        // && binds tighter than ||, so either mismatch alone refuses the header.
        if (request.getSegId() != "" && request.getSegId() != piece.getSegId() ||
            (segmentBase != null) && segmentBase?.getSegId() != piece.getSegId()
        ) {
            val segId = request.getSegId().ifEmpty {
                segmentBase?.getSegId()
            }
            Logger.e("onPiece segId ${piece.getSegId()} not match $segId")
            shouldAccept = false
        }
        if (!checkPieceSize(piece.getSize())) {
            shouldAccept = false
        }
        if (request.getExtension()?.getHash() != null && piece.getExtension()?.getHash() != null) {
            if (request.getExtension()!!.getHash() != piece.getExtension()!!.getHash()) {
                Logger.d("syn ${getSegId()} hash not match ${piece.getExtension()!!.getHash()} ${request.getExtension()!!.getHash()}")
                shouldAccept = false
            }
        }
        if (!shouldAccept) {
            peer.cancelDownload(piece.getSynId(), piece.getIndex(), piece.getSegId())
            (peer as? HlsPeer)?.removeState(piece.getSynId(), piece.getIndex())
            (peer as? DashPeer)?.removeSegment(piece.getSegId())

            removePeer(peer, false)
        } else {
            // Queued so it is applied before piece data queued later from the same callback
            // thread.
            executor.execute {
                initMsg(this, piece)
            }
        }
    }

    /**
     * dataSn is 1-based; every piece before the last must be exactly 64000 bytes, or the segment
     * errors and both peers are closed.
     */
    fun onPieceData(
        peer: PeerDataChannel,
        buffer: ByteBuffer,
        dataSn: Int,
        msg: SegmentRequest,
    ) {
        if (destroyed) {
            return
        }
        // 除最后一个分片外，每个分片都应为 64000 字节
        if (dataSn < msg.getPieceCount() && buffer.remaining() != 64000) {
            Logger.e("${msg.getIndex()}-${msg.getSynId()} dataSn $dataSn size is ${buffer.remaining()}")
            setError(msg, segmentBase)
            listOf(forwardPeer, reversePeer).filterNotNull().forEach {
                it.sendClose(false)
            }
            return
        }
        val isReverse = msg.isReverse()
        executor.execute { receivePiece(isReverse, dataSn, buffer, peer) }
    }

    /**
     * One channel cannot serve both directions; refused after finishing or on a size conflict.
     */
    fun setForwardPeer(
        peer: PeerDataChannel,
        dataSize: Int?,
    ): Boolean {
        if (finished) return false
        if (!checkPieceSize(dataSize)) return false
        if (peer === reversePeer) return false

        forwardPeer = peer
        if (hasReversePeer()) {
            logLoading()
        }
        setupPeer(peer, dataSize)
        return true
    }

    /**
     * Reverse-direction counterpart of setForwardPeer.
     */
    fun setReversePeer(
        peer: PeerDataChannel,
        dataSize: Int?,
    ): Boolean {
        if (finished) return false
        if (!checkPieceSize(dataSize)) return false
        if (peer === forwardPeer) return false

        reversePeer = peer
        if (hasForwardPeer()) {
            logLoading()
        }
        setupPeer(peer, dataSize)
        return true
    }

    fun logLoading() {
        val synId = request.getSynId()
        val segId = request.getSegId()
        val index = request.getIndex()
        if (segId != "") {
            Logger.i("syn parallel loading $segId")
        } else {
            Logger.i("syn parallel loading $index-$synId")
        }
    }

    /**
     * 判断peer是否激活
     */
    fun isPeerActive(peer: PeerDataChannel): Boolean {
        // Compares by identity, so a replaced or removed channel is ignored.
        return peer === forwardPeer || peer === reversePeer
    }

    /**
     * Discards forward slots 0..forwardOffset so they must be fetched again: forwardOffset 2
     * clears slots 0, 1 and 2.
     */
    private fun clearBuffers() {
        if (forwardOffset >= 0) {
            for (i in 0..forwardOffset) {
                buffers[i] = null
            }
        }
        forwardOffset = -1
    }

    /**
     * Discards reverse slots from reverseOffset to the end and resets it to the piece count, or
     * 10000 while the count is 0.
     */
    private fun clearFinishedBuffers() {
        if (reverseOffset < request.getPieceCount()) {
            for (i in reverseOffset..<request.getPieceCount()) {
                buffers[i] = null
            }
        }
        reverseOffset = if (request.getPieceCount() > 0) request.getPieceCount() else 10000
    }

    /**
     * The forward download is cancelled only if its last slot is not reached, the reverse only if
     * slot 0 is not reached and forwardOnly is false; the flags allow each once.
     */
    fun cancelRequests(forwardOnly: Boolean) {
        if (forwardOffset < request.getPieceCount() - 1 && !forwardRequested) {
            forwardPeer?.cancelDownload(request.getSynId(), request.getIndex(), request.getSegId())
            forwardRequested = true
        }
        if (!forwardOnly && reverseOffset > 0 && !reverseRequested) {
            reversePeer?.cancelDownload(request.getSynId(), request.getIndex(), request.getSegId())
            reverseRequested = true
        }
    }

    /**
     * Returns true only while slots are still empty; false on completion or error. An out-of-range
     * dataSn, including any before initMsg sized the buffers, is an error.
     */
    fun receivePieceData(
        isReverse: Boolean,
        dataSn: Int,
        buffer: ByteBuffer,
        firsts: Boolean,
    ): Boolean {
        val offset = dataSn - 1
        if (offset < 0 || offset >= buffers.size) {
            Logger.e("receivePieceData dataSn $dataSn bufArr.size ${buffers.size}")
            setError(request, segmentBase)
            return false
        }

        // A filled slot is overwritten without moving offsets or streaming again.
        if (buffers[offset] != null) {
            Logger.d("syn ${request.getSynId()} bufArr already has $offset")
            buffers[offset] = buffer
        } else {
            if (isReverse) {
                if (reverseOffset == offset) {
                    Logger.d("syn reverseOffset is $offset already")
                    return false
                }
                // Offsets record the most recent slot from each end, not counts.
                reverseOffset = offset
            } else {
                if (forwardOffset == offset) {
                    Logger.d("syn forwardOffset is $offset already")
                    return false
                }
                forwardOffset = offset
            }

            hasData = true
            buffers[offset] = buffer

            dispatchData(isReverse, buffer, dataSn)

            if (firsts) {
                reverseBytes += buffer.remaining()
            } else {
                forwardBytes += buffer.remaining()
            }
        }

        // 仍有分片未收到
        for (item in buffers) {
            if (item == null) {
                return true
            }
        }

        // 下载完成，重置下载计数
        if (!httpFallback) {
            // Resets choke counters when every slot was filled without the HTTP fallback.
            for (tmpPeer in listOf(forwardPeer, reversePeer).filterNotNull()) {
                tmpPeer.chokeCount = 0;
            }
        }

        timeoutTask?.cancel()

        if (!destroyed) {
            // Listeners still registered have not seen the end; forwardOffset 1 of 5 replays slots
            // 2 to 4 as dataSn 3 to 5, reverseOffset 3 replays slots 2, 1, 0.
            if (forwardListeners.isNotEmpty()) {
                for (i in forwardOffset + 1..<buffers.size) {
                    dispatchData(false, buffers[i]!!, i + 1)
                }
                forwardListeners.clear()
            }
            if (reverseListeners.isNotEmpty()) {
                for (i in reverseOffset - 1 downTo 0) {
                    dispatchData(true, buffers[i]!!, i + 1)
                }
                reverseListeners.clear()
            }
        }

        // Bytes per millisecond, which equals kilobytes of 1000 bytes per second.
        val loadTime = System.currentTimeMillis() - firstPieceTime
        // KB/s
        val downloadSpeed: Long = if (loadTime > 0) request.getSize() / loadTime else 0

        var length = 0
        for (i in 0..<request.getPieceCount()) {
            if (buffers[i] == null) {
                Logger.e("${index}-${synId} bufArr index $i is null")
                setError(request, segmentBase)
                return false
            }
            length += buffers[i]!!.remaining()
        }

        // Joins the pieces in slot order into one array.
        val chByteBuffer = ByteBuffer.allocate(length)
        for (i in 0..<request.getPieceCount()) {
            chByteBuffer.put(buffers[i]!!.array(), 0, buffers[i]!!.remaining())
        }
        chByteBuffer.flip()

        val byteArr = chByteBuffer.array()
        // Only the first call that reaches the announced size may emit; later calls return here.
        if (byteArr.size == request.getSize()) {
            if (finished) return false
            finished = true

            // Stops timers, outstanding peer requests and any HTTP load before emitting.
            timer?.cancel()
            timer = null

            /// cancel pending peer requests
            cancelRequests(false)
            /// abort http task
            if (httpLoader != null) {
                Logger.d("abort syn httpLoader")
                httpLoader!!.cancel()
            }
            httpLoader = null

            var segment = SegmentBase(
                synId,
                request.getSegId(),
                index,
                segmentBase?.getUrlString() ?: "",
                request.getExtension(),
            )
            segment.setBuffer(byteArr)
            // check hash
            request.getExtension()?.getHash()?.let { ogHash ->
                var computedHash = HashUtils.computeHash(byteArr)
                if (computedHash != null && computedHash != ogHash) {
                    Logger.e("$index-${synId} hash not match, computedHash $computedHash hash $ogHash")
                    setError(request, segment)
                    return false
                }
            }
            listener.onSynthesizerOutput(
                segment,
                SynthesizerInfo(
                    downloadSpeed.toInt(), // KB/s
                    loadTime,
                    forwardBytes,
                    reverseBytes,
                ),
            )
        } else {
            Logger.e("${index}-${synId} expectedSize ${request.getSize()} not equal to byteLength ${byteArr.size} forwardOffset ${forwardOffset} reverseOffset ${reverseOffset}")
            setError(request, segmentBase)
            listOf(forwardPeer, reversePeer).filterNotNull().forEach {
                it.sendClose(false)
            }
            return false
        }
        return false
    }

    //<editor-fold desc="send data">
    fun dispatchData(
        isReverse: Boolean,
        buffer: ByteBuffer,
        dataSn: Int,
    ) {
        // Complete means the reverse side reached dataSn 1 or the forward side reached the last
        // piece; then each list takes the other's pieces and this direction's listeners are
        // cleared.
        val lastPiece = dataSn == request.getPieceCount()
        val firstPiece = dataSn == 1
        val complete = if (isReverse) firstPiece else lastPiece

        var listeners = if (isReverse) reverseListeners else forwardListeners

        val arr = if (isReverse) reverseBuffers else forwardBuffers
        arr.add(buffer)

        if (complete) {
            val forwardSnapshot = forwardBuffers.toList()
            forwardBuffers.addAll(reverseBuffers.toList())
            reverseBuffers.addAll(forwardSnapshot)
        }
        // Each listener gets a duplicate, so its reads do not move the stored buffer's position.
        for (listener in listeners) {
            listener.onData(buffer.duplicate(), complete)
        }
        if (complete) {
            listeners.clear()
        }
    }

    private fun addListenerWithBuffers(
        isReverse: Boolean,
        listener: StreamListener,
    ) {
        // Runs on the executor. The new listener gets copies of every piece already streamed in
        // its direction and is kept for more only if that list is shorter than the piece count.
        val listeners = if (isReverse) reverseListeners else forwardListeners
        val arr = ArrayList<ByteBuffer>()
        val buffers = if (isReverse) reverseBuffers else forwardBuffers
        for (item in buffers) {
            arr.add(item.duplicate())
        }
        if (arr.size < request.getPieceCount()) {
            listeners.add(listener)
        }
        listener.onInitialBufferArray(arr)
    }

    private fun removeListenerFrom(
        peerId: String,
        synth: Synthesizer,
        listeners: CopyOnWriteArrayList<StreamListener>,
    ) {
        // Aborts the first match at once on the caller's thread; the removal itself is queued on
        // the executor.
        var listenerRemove: StreamListener? = null;
        for (listener in listeners) {
            if (listener.getPeerId() == peerId) {
                listenerRemove = listener;
                break;
            }
        }
        if (listenerRemove != null) {
            listenerRemove.onAbort("aborted by cancel", synth.getSegId())
            synth.executor.execute {
                for (listener in listeners) {
                    if (listener == listenerRemove) {
                        Logger.i("removeStreamListener $peerId")
                        listeners.remove(listener)
                        break
                    }
                }
            }
        }
    }

    /**
     * isFrom also discards the pieces gathered from that end. Any channel other than the reverse
     * peer clears forwardPeer. With no peers left, or once a deadline is set, it runs
     * checkProgress as a timeout.
     */
    fun removePeer(peer: PeerDataChannel, isFrom: Boolean) {
        if (peer === reversePeer) {
            reversePeer = null
            if (isFrom) {
                executor.execute { clearFinishedBuffers() }
            }
        } else {
            forwardPeer = null
            if (isFrom) {
                executor.execute { clearBuffers() }
            }
        }

        if (isIdle() || deadline > 0) {
            checkProgress(false, true);
        }
    }

    // 中止并清空监听者
    fun clearListeners() {
        // Lists are cleared at once so no further data reaches them; the aborts run later on the
        // executor.
        val arrs = arrayListOf<StreamListener>()
        arrs.addAll(this.forwardListeners)
        arrs.addAll(this.reverseListeners)
        executor.execute {
            for (listener in arrs) {
                listener.onAbort("aborted by synthesizer", getSegId())
            }
        }

        forwardListeners.clear()
        reverseListeners.clear()
    }

    fun isSourcePeer(peerId: String): Boolean {
        return forwardPeer?.remotePeerId == peerId || reversePeer?.remotePeerId == peerId
    }

    fun isIdle(): Boolean {
        return forwardPeer == null && reversePeer == null
    }
    //</editor-fold>

    override fun activePeers(): Int {
        // Counts current peers whose download has not been cancelled, 0 to 2.
        var num = 0
        if (hasForwardPeer() && !forwardRequested) {
            num++
        }
        if (hasReversePeer() && !reverseRequested) {
            num++
        }
        return num
    }

    override fun addStreamListener(
        isReverse: Boolean,
        handler: StreamListener,
    ) {
        // Queued so the buffer snapshot lines up with the dispatches queued before it.
        executor.execute { addListenerWithBuffers(isReverse, handler) }
    }

    override fun removeStreamListener(peerId: String) {
        removeListenerFrom(peerId, this, forwardListeners)
        removeListenerFrom(peerId, this, reverseListeners)
    }

    /**
     * Shares its monitor with the fallback block in checkProgress and resets peers and offsets to
     * their starting values.
     */
    @Synchronized
    override fun destroy(reason: String) {
        Logger.i("destroy syn ${getSegId() ?: synId}, reason: $reason")
        destroyed = true
        forwardPeer = null
        forwardOffset = -1
        reversePeer = null
        reverseOffset = 10000

        clearListeners()
        // Queued aborts still run; the thread ends after them.
        executor.shutdown()
        forwardBuffers.clear()
        reverseBuffers.clear()
        timer?.cancel()
        timer = null

        cancelRequests(false)

        if (httpLoader != null) {
            Logger.d("abort syn httpLoader")
            httpLoader!!.cancel()
        }
        httpLoader = null
    }

    companion object {
        /** The buffer clean-ups as TaskRunnable posts them. */
        @JvmStatic
        fun clearFinishedBuffers(synth: Synthesizer) = synth.clearFinishedBuffers()

        @JvmStatic
        fun clearBuffers(synth: Synthesizer) = synth.clearBuffers()

        // 首个分片消息到达时初始化请求与缓冲区
        private fun initMsg(
            synth: Synthesizer,
            msg: SegmentRequest,
        ) {
            // The first accepted header replaces the placeholder request, sizes the slots and puts
            // reverseOffset one past the last slot; later headers only supply a missing hash, and
            // only when the request has an extension.
            if (synth.buffers.isEmpty()) {
                synth.request = msg
                synth.reverseOffset = msg.getPieceCount()
                synth.buffers = arrayOfNulls(msg.getPieceCount())
                synth.lastPieceTime = System.currentTimeMillis()
            } else { // overwrite extension hash
                msg.getExtension()?.getHash()?.let {
                    if (synth.request.getExtension()?.getHash() == null) {
                        synth.request.getExtension()?.setHash(it)
                    }
                }
            }
        }
    }
}
