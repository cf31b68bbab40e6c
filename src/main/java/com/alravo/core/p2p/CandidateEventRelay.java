/*
 * Adapts the native data-channel callbacks to PeerChannel: each callback forwards its arguments,
 * together with the owning channel, to a static PeerChannel handler. One class covers candidate,
 * data-channel, error, ICE-state and generic event callbacks, so one instance can be registered
 * for several of them.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.CandidateCallback;
import com.galvilor.libdc.DataChannel;
import com.galvilor.libdc.DcCallback;
import com.galvilor.libdc.DcErrorCallback;
import com.galvilor.libdc.DcEvent;
import com.galvilor.libdc.DcEventCallback;
import com.galvilor.libdc.IceState;
import com.galvilor.libdc.IceStateCallback;

public final class CandidateEventRelay implements DcEventCallback, DcErrorCallback, IceStateCallback,
        CandidateCallback, DcCallback {
    // Selects which PeerChannel handler receives data channel events.
    public final int dispatchType;
    public final PeerChannel owner;

    public CandidateEventRelay(PeerChannel peerChannel, int type) {
        dispatchType = type;
        owner = peerChannel;
    }

    @Override
    public void onCandidate(String candidate, String sdpMid) {
        PeerChannel.onLocalCandidate(owner, candidate, sdpMid);
    }

    @Override
    public void onDataChannel(DataChannel dc) {
        PeerChannel.onDataChannel(owner, dc);
    }

    @Override
    public void onError(String error) {
        PeerChannel.onDataChannelError(owner, error);
    }

    @Override
    public void onEvent(DcEvent state) {
        // Because dispatchType is final, an instance routes every event to one handler: 0 goes to
        // buffered-amount-low, 1 to open, and any other value to closed, so each event kind needs
        // its own instance.
        switch (dispatchType) {
            case 0:
                PeerChannel.onBufferedAmountLow(owner, state);
                return;
            case 1:
                PeerChannel.handleOpen(owner, state);
                return;
            default:
                PeerChannel.onDataChannelClosed(owner, state);
        }
    }

    @Override
    public void onStateChanged(IceState state) {
        PeerChannel.onStateChange(owner, state);
    }
}
