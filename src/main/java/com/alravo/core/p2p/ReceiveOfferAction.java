/*
 * Answers a remote offer as a Kotlin Function0 action: builds the connection from the offer SDP,
 * then applies the candidates queued so far.
 */
package com.alravo.core.p2p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiveOfferAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final String sdpDescription;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public ReceiveOfferAction(PeerChannel peerChannel, String sdp) {
        super(0);
        owner = peerChannel;
        sdpDescription = sdp;
    }

    public final void execute() {
        PeerChannel peerChannel = owner;
        // Passes false with the offer SDP, where CreateConnectionAction passes true and null; a
        // null result leaves pendingCandidates as they are.
        peerChannel.peerConnection = peerChannel.createConnection(false, sdpDescription);
        // Remote candidates that came before the connection existed are applied now.
        if (peerChannel.peerConnection != null) {
            for (IceCandidateData candidate : peerChannel.pendingCandidates) {
                try {
                    peerChannel.peerConnection.addRemoteCandidate(candidate.candidate, candidate.sdpMid);
                } catch (Exception ignored) {
                    // a candidate the connection rejects is dropped, as ReceiveAnswerAction does
                }
            }
            // Each queued candidate is tried once, so the queue is emptied whether or not the
            // connection accepted them.
            peerChannel.pendingCandidates.clear();
        }
    }
}
