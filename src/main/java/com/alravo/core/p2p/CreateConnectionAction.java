/*
 * Builds the local side's peer connection as a Kotlin Function0 action, logging the channel label
 * first when debug logging is on.
 */
package com.alravo.core.p2p;

import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateConnectionAction extends Lambda implements Function0 {
    final PeerChannel owner;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public CreateConnectionAction(PeerChannel peerChannel) {
        super(0);
        owner = peerChannel;
    }

    public final void execute() {
        if (LogConfig.isDebug()) {
            Logger.debug("createPeerConnection for " + owner.label);
        }
        PeerChannel peerChannel = owner;
        // Passing true with no SDP contrasts with ReceiveOfferAction, which passes false and the
        // remote offer; the result replaces whatever owner.peerConnection held.
        peerChannel.peerConnection = peerChannel.createConnection(true, null);
    }
}
