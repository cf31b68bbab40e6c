/*
 * Applies a remote SDP answer to the peer connection as a Kotlin Function0 action, then settles
 * the queue of remote ICE candidates that could not be added earlier. ReceiveCandidateAction fills
 * that queue when a candidate cannot be added, and this action, like ReceiveOfferAction, drains
 * it.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.SignalingState;
import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.logger.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiveAnswerAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final String sdpDescription;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public ReceiveAnswerAction(PeerChannel peerChannel, String sdp) {
        super(0);
        owner = peerChannel;
        sdpDescription = sdp;
    }

    /**
     * Pending candidates are held in owner.pendingCandidates until the remote answer is set. This
     * action replays or drops them.
     */
    public final void execute() {
        // Without a connection or an SDP there is nothing to apply, and the queue is left
        // untouched.
        if (owner.peerConnection == null || sdpDescription == null) {
            return;
        }
        try {
            owner.peerConnection.setRemoteDescription(sdpDescription);
        } catch (Exception e2) {
            // If the answer is rejected, the error and the SDP are logged and the queue is kept as
            // it is, since this return skips the clear at the end.
            Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e2, "<this>"), e2));
            Logger.error(sdpDescription);
            return;
        }
        // Once connected, queued candidates are not replayed and are discarded.
        if (owner.connected) {
            owner.pendingCandidates.clear();
            return;
        }
        if (owner.peerConnection != null) {
            SignalingState signalingState = owner.peerConnection.signalingState();
            // Candidates are replayed only outside HAVELOCALOFFER; in that state the clear at the
            // end drops them without any attempt.
            if (signalingState != SignalingState.HAVELOCALOFFER) {
                PeerChannel peerChannel = owner;
                CopyOnWriteArrayList<IceCandidateData> candidateQueue = peerChannel.pendingCandidates;
                for (IceCandidateData candidateData : candidateQueue) {
                    if (candidateData != null) {
                        try {
                            Logger.debug(peerChannel.label + " addRemoteCandidate from pendingCandidates");
                            peerChannel.peerConnection.addRemoteCandidate(candidateData.candidate, candidateData.sdpMid);
                        } catch (Exception e) {
                            // A rejected candidate is logged with the connection's signaling,
                            // gathering and ICE states, and the loop goes on with the next one.
                            Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
                            String state = String.valueOf(peerChannel.peerConnection.signalingState());
                            String gatheringState = String.valueOf(peerChannel.peerConnection.gatheringState());
                            Logger.warn("signalingState " + state + " gatheringState " + gatheringState + " iceState " + peerChannel.peerConnection.state());
                        }
                    }
                }
            }
        }
        // Reached after any replay attempt, so each queued candidate is tried at most once here.
        owner.pendingCandidates.clear();
    }
}
