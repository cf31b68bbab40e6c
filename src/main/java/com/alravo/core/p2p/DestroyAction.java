/*
 * Tears down a PeerChannel as a Kotlin Function0 action: it closes the data channel, then the peer
 * connection, then marks the channel disposed and shuts down its executor.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.DataChannel;
import com.galvilor.libdc.PeerConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DestroyAction extends Lambda implements Function0 {
    final PeerChannel owner;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public DestroyAction(PeerChannel peerChannel) {
        super(0);
        owner = peerChannel;
    }

    public final void execute() {
        PeerChannel peerChannel = owner;
        if (peerChannel.dataChannel != null) {
            DataChannel dataChannel = peerChannel.dataChannel;
            if (dataChannel != null) {
                dataChannel.close();
            }
            // Nulling the field makes later SendJsonAction and WriteAction runs return at their
            // null check instead of touching a closed channel.
            peerChannel.dataChannel = null;
        }
        if (peerChannel.peerConnection != null) {
            PeerConnection peerConnection = peerChannel.peerConnection;
            if (peerConnection != null) {
                peerConnection.close();
            }
            // ReceiveAnswerAction and ReceiveCandidateAction also return early once this is null.
            peerChannel.peerConnection = null;
        }
        // disposed is set and closing cleared only after both resources have been released.
        peerChannel.disposed = true;
        peerChannel.closing = false;
        if (!peerChannel.executor.isShutdown()) {
            peerChannel.executor.shutdown();
        }
    }
}
