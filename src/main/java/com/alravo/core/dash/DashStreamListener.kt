/*
 * Relays a segment that is being fetched upstream to the peer that asked for it. Buffered packets
 * arrive first through onInitialBufferArray and later chunks through onData. An end-of-stream
 * chunk, a full initial buffer or an abort finishes the upload.
 */
package com.alravo.core.dash

import com.alravo.core.logger.Logger
import com.alravo.core.p2p.PeerDataChannel
import com.alravo.core.p2p.SegmentRequest
import com.alravo.core.p2p.StreamListener
import com.alravo.core.segment.SegmentState
import java.nio.ByteBuffer

internal class DashStreamListener constructor(
    val peer: PeerDataChannel,
    val request: SegmentRequest
) : StreamListener {

    override fun onData(data: ByteBuffer, isEof: Boolean) {
        // Chunks are dropped for this peer when it is not uploading, but an end-of-stream chunk
        // still finishes the upload.
        if (peer.uploading) {
            peer.queueSend(data)
        }
        if (isEof) {
            peer.finishUpload()
        }
    }

    override fun onInitialBufferArray(bufArr: List<ByteBuffer>) {
        peer as DashPeer
        peer.putSegmentState(request.segId, SegmentState.COMPLETE)
        if (bufArr.isNotEmpty() && peer.uploading) {
            for (buf in bufArr) {
                peer.queueSend(buf)
            }
        }
        // Example: 3 of 5 packets buffered logs 3/5 and leaves finishUpload to the end-of-stream
        // chunk in onData.
        if (bufArr.size == request.totalPackets) {
            peer.finishUpload()
        } else {
            Logger.info("syn had ${bufArr.size}/${request.totalPackets} packets, wait for remain from upstream")
        }
    }

    override fun getPeerId(): String {
        return peer.remotePeerId
    }

    override fun onAbort(reason: String, puzzleHint: String?) {
        // The abort is forced, and the upload is still finished afterwards.
        peer.abortPiece(reason, puzzleHint, true)
        peer.finishUpload()
    }
}
