package com.alravo.core.p2p;

import n3.m_2;
import n3.q_2;

import java.nio.ByteBuffer;

/**
 * Callbacks for a peer channel's lifecycle (open, close, fail, disconnect) and for incoming
 * signals, binary messages and JSON messages, single or batched.
 */
public interface PeerChannelListener {
    void peerChannelDidOpen();

    void peerChannelDidClose();

    void peerChannelDidFail();

    void peerChannelDidDisconnect();

    void onSignal(q_2 obj);

    void didReceiveBinaryMessage(ByteBuffer message);

    void didReceiveJSONMessage(q_2 message);

    void onSignalBatch(m_2 message);
}
