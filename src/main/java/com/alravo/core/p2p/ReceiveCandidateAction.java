package com.alravo.core.p2p;

import com.galvilor.libdc.PeerConnection;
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

    /**
     * Candidates are ignored when there is no connection or after connecting.
     */
    public final void execute() {
        if (owner.peerConnection == null || owner.connected) {
            return;
        }
        if (owner.peerConnection != null) {
            PeerConnection peerConnection = owner.peerConnection;
            SignalingState signalingState = peerConnection.signalingState();
            // A candidate is added directly unless the remote answer is still awaited.
            if (signalingState != SignalingState.HAVELOCALOFFER) {
                try {
                    PeerConnection peerConnection2 = owner.peerConnection;
                    peerConnection2.addRemoteCandidate(candidateMessage, sdpMid);
                    return;
                } catch (Exception e) {
                    Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
                    String str = owner.label;
                    PeerConnection peerConnection3 = owner.peerConnection;
                    String signalingState2 = String.valueOf(peerConnection3.signalingState());
                    PeerConnection peerConnection4 = owner.peerConnection;
                    String gatheringState = String.valueOf(peerConnection4.gatheringState());
                    PeerConnection peerConnection5 = owner.peerConnection;
                    Logger.warn(str + " addRemoteCandidate error: signalingState " + signalingState2 + " gatheringState " + gatheringState + " iceState " + peerConnection5.state() + ", store it");
                    // A rejected candidate is queued for ReceiveAnswerAction to retry.
                    // sdpMLineIndex is kept only in the stored record.
                    owner.dataChannels.add(new IceCandidateData(candidateMessage, sdpMLineIndex, sdpMid));
                    return;
                }
            }
        }
        // Reached only in HAVELOCALOFFER. The candidate waits in the queue until the answer is
        // set.
        PeerChannel peerChannel = owner;
        String str2 = peerChannel.label;
        PeerConnection peerConnection6 = peerChannel.peerConnection;
        Logger.warn(str2 + " addIceCandidate error: signalingState is " + peerConnection6.signalingState() + ", store it");
        owner.dataChannels.add(new IceCandidateData(candidateMessage, sdpMLineIndex, sdpMid));
    }
}
