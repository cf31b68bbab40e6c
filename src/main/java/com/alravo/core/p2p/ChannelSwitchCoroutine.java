/*
 * Adapts the data channel's callback to its owning PeerChannel: each text or binary message is
 * wrapped in a fresh action object, which is run at once on the thread that delivered the message.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.DcMessageCallback;

/** Hands each message of the data channel to the PeerChannel's listener, text as JSON, binary as bytes. */
final class ChannelSwitchCoroutine implements DcMessageCallback {
    private final PeerChannel owner;

    ChannelSwitchCoroutine(PeerChannel owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        new TextMessageAction(owner, text).invoke();
    }

    @Override
    public void onBinary(byte[] data) {
        new BinaryMessageAction(owner, data).invoke();
    }
}
