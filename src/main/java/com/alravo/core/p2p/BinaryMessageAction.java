/*
 * Delivers a received binary message to the channel's listener, packaged as a Kotlin Function0
 * action so the delivery can be run later by whoever invokes it.
 */
package com.alravo.core.p2p;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BinaryMessageAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final byte[] msg;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public BinaryMessageAction(PeerChannel peerChannel, byte[] bArr) {
        super(0);
        owner = peerChannel;
        msg = bArr;
    }

    public final void execute() {
        PeerDataChannel peerDataChannel = owner.listener;
        // With no listener set, the message is dropped.
        if (peerDataChannel != null) {
            byte[] bArr = msg;
            // ByteBuffer.wrap shares msg instead of copying it, with position 0 and limit equal to
            // the array length, so a 5-byte message arrives with 5 bytes remaining.
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            peerDataChannel.didReceiveBinaryMessage(wrap);
        }
    }
}
