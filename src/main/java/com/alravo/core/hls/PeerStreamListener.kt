/*
 * Relays one segment to the remote peer as it arrives from upstream: first an initial batch of
 * buffers, then each later piece, ending the upload once every packet is in or on abort.
 */
package com.alravo.core.hls

import com.alravo.core.logger.Logger
import com.alravo.core.p2p.PeerDataChannel
import com.alravo.core.p2p.SegmentRequest
import com.alravo.core.p2p.StreamListener
import com.alravo.core.segment.SegmentState
import java.nio.ByteBuffer

internal class PeerStreamListener(
    private val peer: PeerDataChannel,
    private val sn: Long,
    private val level: Int,
    private val request: SegmentRequest
) : StreamListener {

    override fun getPeerId(): String = peer.remotePeerId

    override fun onInitialBufferArray(bufArr: MutableList<out ByteBuffer>) {
        (peer as HlsPeer).putState(sn, level, request.segId, SegmentState.COMPLETE, request.size)
        if (bufArr.isNotEmpty() && peer.isUploading) {
            for (buff in bufArr) {
                peer.queueSend(buff)
            }
        }
        // Only a batch of exactly totalPackets ends the upload here; a shorter batch leaves onData
        // with last set to end it.
        if (bufArr.size == request.totalPackets) {
            peer.finishUpload()
        } else {
            Logger.i("syn had ${bufArr.size}/${request.totalPackets} packets, wait for remain from upstream")
        }
    }

    override fun onData(data: ByteBuffer, last: Boolean) {
        if (peer.isUploading) {
            peer.queueSend(data)
        }
        if (last) {
            peer.finishUpload()
        }
    }

    override fun onAbort(reason: String, clientId: String?) {
        peer.abortPiece(reason, clientId, true)
        peer.finishUpload()
    }
}
