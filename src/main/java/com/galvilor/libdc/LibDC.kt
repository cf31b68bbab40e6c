package com.galvilor.libdc

/**
 * function to create a DataChannel with default parameters
 *
 * @receiver PeerConnection, create data channel from which peer connection
 * @param label DataChannel label
 * @param init DataChannel init parameters
 * @return DataChannel
 */
fun PeerConnection.createDataChannel(label: String,
                                     init: DataChannelInit? = null): DataChannel {
    // A null init falls back to a reliable data channel with no retransmit limit, not negotiated,
    // no stream id and an empty protocol.
    return this.createDataChannel(label, init ?: DataChannelInit(
        Reliability(ReliabilityType.RELIABLE, false, 0L),
        false,
        null,
        ""
    ))
}
