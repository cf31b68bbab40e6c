package com.alravo.core.p2p;

import com.galvilor.libdc.PeerConnection;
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
     * Pending candidates are held in owner.dataChannels until the remote answer is set. This
     * action replays or drops them.
     */
    public final void execute() {
        if (owner.peerConnection == null || sdpDescription == null) {
            return;
        }
        try {
            PeerConnection peerConnection = owner.peerConnection;
            peerConnection.setRemoteDescription(sdpDescription);
        } catch (Exception e2) {
            Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e2, "<this>"), e2));
            Logger.error(sdpDescription);
            return;
        }
        // Once connected, pending candidates are no longer needed and are discarded.
        if (owner.connected) {
            owner.dataChannels.clear();
            return;
        }
        if (owner.peerConnection != null) {
            PeerConnection peerConnection2 = owner.peerConnection;
            SignalingState signalingState = peerConnection2.signalingState();
            // Candidates are replayed only after the state has left HAVELOCALOFFER. A failing
            // candidate is logged with the connection states and skipped, and the rest continue.
            if (signalingState != SignalingState.HAVELOCALOFFER) {
                PeerChannel peerChannel = owner;
                CopyOnWriteArrayList<IceCandidateData> candidateQueue = peerChannel.dataChannels;
                // The copy-on-write list iterates a snapshot, so additions during the loop do not
                // throw.
                for (IceCandidateData candidateData : candidateQueue) {
                    if (candidateData != null) {
                        try {
                            Logger.debug(peerChannel.label + " addRemoteCandidate from pendingCandidates");
                            PeerConnection peerConnection3 = peerChannel.peerConnection;
                            peerConnection3.addRemoteCandidate(candidateData.candidate, candidateData.sdpMid);
                        } catch (Exception e) {
                            Logger.error(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
                            PeerConnection peerConnection4 = peerChannel.peerConnection;
                            String signalingState2 = String.valueOf(peerConnection4.signalingState());
                            PeerConnection peerConnection5 = peerChannel.peerConnection;
                            String gatheringState = String.valueOf(peerConnection5.gatheringState());
                            PeerConnection peerConnection6 = peerChannel.peerConnection;
                            Logger.warn("signalingState " + signalingState2 + " gatheringState " + gatheringState + " iceState " + peerConnection6.state());
                        }
                    }
                }
            }
        }
        // Reached whether or not candidates were applied, so the queue is always emptied here.
        owner.dataChannels.clear();
    }
}
