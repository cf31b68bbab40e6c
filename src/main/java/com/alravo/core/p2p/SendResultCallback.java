/*
 * Handles the Boolean result of a data-channel send for PeerDataChannel, chaining the next queued
 * send on success.
 */
package com.alravo.core.p2p;

import com.alravo.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SendResultCallback extends Lambda implements Function1 {
    final PeerDataChannel owner;

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public SendResultCallback(PeerDataChannel peerDataChannel) {
        super(1);
        owner = peerDataChannel;
    }

    /**
     * On failure the chain stops here: sending is cleared, an error is logged, and sendNextQueued
     * is not called.
     */
    public final void invoke(boolean success) {
        if (!success) {
            owner.sending = false;
            Logger.error("datachannel send buffer error!");
        } else {
            owner.sendNextQueued();
        }
    }
}
