/*
 * Adds one remote ICE candidate to the peer connection as a Kotlin Function0 action, or parks it
 * in pendingCandidates for ReceiveAnswerAction or ReceiveOfferAction to replay.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.SignalingState;
import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReceiveCandidateAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final String candidateMessage;
    final String sdpMid;
    final int sdpMLineIndex;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public ReceiveCandidateAction(PeerChannel peerChannel, String candidate, String mid, int lineIndex) {
        super(0);
        owner = peerChannel;
        candidateMessage = candidate;
        sdpMid = mid;
        sdpMLineIndex = lineIndex;
    }

    public final void execute() {
        // A candidate arriving while there is no connection, or after the channel is connected, is
        // dropped rather than queued.
        if (owner.peerConnection == null || owner.connected) {
            return;
        }
        if (owner.peerConnection != null) {
            SignalingState signalingState = owner.peerConnection.signalingState();
            // Outside HAVELOCALOFFER the candidate is added at once; in that state control falls
            // through to the warning and queueing below.
            if (signalingState != SignalingState.HAVELOCALOFFER) {
                try {
                    owner.peerConnection.addRemoteCandidate(candidateMessage, sdpMid);
                    return;
                } catch (Exception e) {
                    // If the connection rejects it, the candidate is logged with the current
                    // signaling, gathering and ICE states and stored in the queue instead of being
                    // lost.
                    Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
                    String state = String.valueOf(owner.peerConnection.signalingState());
                    String gatheringState = String.valueOf(owner.peerConnection.gatheringState());
                    Logger.warn(owner.label + " addRemoteCandidate error: signalingState " + state + " gatheringState " + gatheringState + " iceState " + owner.peerConnection.state() + ", store it");
                    // IceCandidateData takes the line index before the mid, the reverse of this
                    // action's constructor order.
                    owner.pendingCandidates.add(new IceCandidateData(candidateMessage, sdpMLineIndex, sdpMid));
                    return;
                }
            }
        }
        Logger.warn(owner.label + " addIceCandidate error: signalingState is " + owner.peerConnection.signalingState() + ", store it");
        owner.pendingCandidates.add(new IceCandidateData(candidateMessage, sdpMLineIndex, sdpMid));
    }
}
