/*
 * Manages one peer connection and its single data channel, with setup and teardown run in order on
 * a single-thread executor through post. The initiator builds the connection on construction and
 * opens the channel itself. The answering side calls createConnection with the remote description
 * and is given the channel through onDataChannel. Local descriptions and candidates become signal
 * objects sent to the listener, or are queued in pendingSignals while no listener is set. The
 * companion methods take the connection and channel events, update connected and notify the
 * listener, staying silent once disposed or, for close and failure, while closing.
 */
package com.alravo.core.p2p

import com.galvilor.libdc.Configuration
import com.galvilor.libdc.DataChannel
import com.galvilor.libdc.DcEvent
import com.galvilor.libdc.IceServer
import com.galvilor.libdc.IceServerRelayType
import com.galvilor.libdc.IceServerType
import com.galvilor.libdc.IceState
import com.galvilor.libdc.LibDC
import com.galvilor.libdc.PeerConnection
import com.galvilor.libdc.createDataChannel
import com.alravo.core.logger.LogConfig
import com.alravo.core.logger.Logger
import com.alravo.core.utils.JsonDecoder
import com.alravo.core.utils.JsonEncoder
import n3.q_2
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class PeerChannel(
    @JvmField val label: String,
    initiator: Boolean,
    @JvmField var listener: PeerDataChannel?,
    iceServers: ArrayList<ProviderResult>
) {
    @Volatile @JvmField var peerConnection: PeerConnection? = null
    @Volatile @JvmField var dataChannel: DataChannel? = null
    /**
     * Set on ICE CONNECTED or channel open, cleared on disconnect, failure or a close that is not
     * our own; while set, local candidates are no longer signalled.
     */
    @Volatile @JvmField var connected = false
    /**
     * Set only inside destroy's posted task; from then on post drops new work and most event
     * handlers return at once.
     */
    @Volatile @JvmField var disposed = false
    @JvmField var negotiating = false
    @JvmField var remoteDescriptionSet = false
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Set by destroy before teardown, so that CLOSED, FAILED and channel-closed events caused by
     * our own close do not reach the listener; DISCONNECTED is still reported.
     */
    @Volatile
    @JvmField var closing = false
    /**
     * A server with a url is used as given. One with only a host becomes a TURN-over-UDP server
     * and needs port, username and credential, or the !! throws. An entry with neither is dropped.
     */
    private val configuration: Configuration = LibDC.rtcConfiguration(iceServers.mapNotNull { s ->
        if (s.url != null) {
            LibDC.rtcIceServer(s.url)
        } else if (s.host != null) {
            IceServer(
                null, s.host, s.port!!, IceServerType.TURN,
                s.username!!, s.credential!!, IceServerRelayType.TURNUDP
            )
        } else null
    })

    /**
     * Waits for the send buffer to drain; onBufferedAmountLow calls it once with true and clears
     * it.
     */
    @JvmField var pendingBufferedCallback: ((Boolean) -> Unit)? = null
    @JvmField val pendingSignals = ConcurrentLinkedQueue<q_2>()
    @JvmField val pendingCandidates = CopyOnWriteArrayList<IceCandidateData>()

    init {
        // Only the initiator creates its connection here, on the executor; the answering side has
        // none until createConnection is called with the offer.
        if (initiator) post { peerConnection = createConnection(true, null) }
    }

    /**
     * Returns null if the connection cannot be created, the remote description is rejected, or the
     * initiator's channel cannot be made. A non-initiator given a null description gets a
     * connection with no remote description and no channel handler.
     */
    fun createConnection(initiator: Boolean, prevDescription: String?): PeerConnection? {
        val peerConnection = try {
            PeerConnection.create(configuration)
        } catch (e: RuntimeException) {
            Logger.w(e.stackTraceToString())
            null
        }

        if (peerConnection == null) {
            Logger.w("$label peerConnection == null")
            return null
        }

        peerConnection.onLocalDescription { sdp ->
            val sdpType = if (initiator) "offer" else "answer"
            if (!disposed) {
                val map = LinkedHashMap<String, Any>()
                map["type"] = sdpType
                map["sdp"] = sdp
                // The signal object is built by serializing the map and parsing it back
                val json = JsonEncoder.encode(map)
                val signal = json?.let { JsonDecoder.decode(it, q_2::class.java) } ?: q_2()
                // With no listener the signal is queued, but handleOpen clears that queue, so
                // signals still queued at open are never delivered.
                listener?.onSignal(signal) ?: pendingSignals.add(signal)
            }
        }

        bindConnection(peerConnection)

        if (!initiator && prevDescription != null) {
            try {
                // The remote description is set before the channel handler is registered; on
                // failure the description is logged and null returned.
                peerConnection.setRemoteDescription(prevDescription)
            } catch (e: Exception) {
                Logger.w(e.stackTraceToString())
                Logger.w(prevDescription)
                return null
            }
            peerConnection.onDataChannel(CandidateEventRelay(this, 0))
        } else if (initiator) {
            var dc: DataChannel? = null
            try {
                dc = peerConnection.createDataChannel(label)
            } catch (e: Exception) {
                Logger.w(e.stackTraceToString())
                Logger.w(prevDescription)
            }

            if (dc == null) {
                Logger.w("$label datachannel == null")
                return null
            }
            // The initiator stores and binds its channel before returning, so open and message
            // events reach this object.
            this.dataChannel = dc
            bindDataChannel(dc)
        }
        return peerConnection
    }

    /**
     * Listener and flags change at once on the caller's thread, while closing the channel and
     * connection and shutting down the executor wait behind tasks already queued.
     */
    fun destroy() {
        if (LogConfig.isVerbose()) Logger.d("dispose simplechannel $label")
        listener = null
        connected = false
        closing = true
        post {
            disposed = true
            dataChannel?.close()
            peerConnection?.close()
            executor.shutdown()
        }
    }

    fun post(block: () -> Unit) {
        // After dispose or shutdown, blocks are dropped without notice; a rejected execute is only
        // logged.
        if (disposed || executor.isShutdown) return
        try {
            executor.execute { block() }
        } catch (e: Exception) {
            Logger.w(e.stackTraceToString())
        }
    }

    private fun bindConnection(peerConnection: PeerConnection) {
        peerConnection.onStateChange(CandidateEventRelay(this, 0))

        peerConnection.onLocalCandidate(CandidateEventRelay(this, 0))
    }

    private fun bindDataChannel(dc: DataChannel) {
        // The 64 KiB threshold matches the bufferedAmount check in onBufferedAmountLow.
        dc.setBufferedAmountLowThreshold(64 * 1024)
        dc.onMessage(ChannelSwitchCoroutine(this))
        dc.onBufferedAmountLow(CandidateEventRelay(this, 0))
        dc.onOpen(CandidateEventRelay(this, 1))
        dc.onClosed(CandidateEventRelay(this, 2))
        dc.onError(CandidateEventRelay(this, 0))
    }

    /** The connection's and the data channel's callbacks, as CandidateEventRelay passes them on. */
    companion object {
        @JvmStatic
        fun onStateChange(owner: PeerChannel, state: IceState): Unit = with(owner) onStateChange@{
            if (disposed) return@onStateChange
            when (state) {
                IceState.CONNECTED -> {
                    connected = true
                }

                IceState.CLOSED -> {
                    if (LogConfig.isVerbose()) Logger.d("$label CLOSED")
                    if (!closing) {
                        connected = false
                        listener?.peerChannelDidClose()
                    }
                }

                IceState.DISCONNECTED -> {
                    connected = false
                    listener?.peerChannelDidDisconnect()
                }

                IceState.FAILED -> {
                    connected = false
                    if (!closing) {
                        listener?.peerChannelDidFail()
                    }
                }

                else -> {}
            }
        }

        @JvmStatic
        fun onLocalCandidate(owner: PeerChannel, candidate: String, mid: String): Unit = with(owner) onLocalCandidate@{
            if (disposed) return@onLocalCandidate
            if (connected) {
                if (LogConfig.isVerbose()) Logger.d("$label already connected")
                return@onLocalCandidate
            }

            val candidateObj = LinkedHashMap<String, Any>()
            val obj = LinkedHashMap<String, Any>()
            // sdpMLineIndex is always 0; the message has the form {"candidate":{sdpMLineIndex,
            // sdpMid, candidate},"type":"candidate"}.
            candidateObj["sdpMLineIndex"] = 0
            candidateObj["sdpMid"] = mid
            candidateObj["candidate"] = candidate
            obj["candidate"] = candidateObj
            obj["type"] = "candidate"
            val json = JsonEncoder.encode(obj)
            val signal = json?.let { JsonDecoder.decode(it, q_2::class.java) } ?: q_2()
            listener?.onSignal(signal) ?: pendingSignals.add(signal)
        }

        @JvmStatic
        fun onDataChannel(owner: PeerChannel, dc: DataChannel?): Unit = with(owner) onDataChannel@{
            // A null channel is ignored; a non-null one replaces any earlier dataChannel and gets
            // the same bindings.
            if (dc == null) return@onDataChannel
            dataChannel = dc
            bindDataChannel(dc)
        }

        @JvmStatic
        fun onBufferedAmountLow(owner: PeerChannel, event: DcEvent): Unit = with(owner) {
            // Fires only when a callback waits and at most 65536 bytes are buffered; a missing
            // channel counts as 0 bytes. The field is cleared before the call, so the callback may
            // register a new one.
            if (pendingBufferedCallback != null && (dataChannel?.bufferedAmount()
                    ?: 0) <= 64 * 1024
            ) {
                val cb = pendingBufferedCallback
                pendingBufferedCallback = null
                cb?.invoke(true)
            }
        }

        @JvmStatic
        fun handleOpen(owner: PeerChannel, event: DcEvent): Unit = with(owner) {
            connected = true
            pendingSignals.clear()
            listener?.peerChannelDidOpen()
        }

        @JvmStatic
        fun onDataChannelClosed(owner: PeerChannel, event: DcEvent): Unit = with(owner) {
            Logger.i("DataChannel closed $label")
            // As with ICE CLOSED, a close during our own teardown is not reported and leaves
            // connected as it is.
            if (!closing) {
                connected = false
                listener?.peerChannelDidClose()
            }
        }

        @JvmStatic
        fun onDataChannelError(owner: PeerChannel, e: String): Unit = with(owner) {
            // Errors are only logged; the connected state and the listener stay as they are.
            Logger.w("datachannel error $label $e")
        }
    }
}
