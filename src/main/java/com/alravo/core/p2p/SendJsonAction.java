/*
 * Sends a text message over the peer's data channel as a Kotlin Function0 action.
 */
package com.alravo.core.p2p;

import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SendJsonAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final String msg;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public SendJsonAction(PeerChannel peerChannel, String message) {
        super(0);
        owner = peerChannel;
        msg = message;
    }

    public final void execute() {
        // Messages are silently dropped while the channel is absent or not open.
        if (owner.dataChannel == null) {
            return;
        }
        if (!owner.dataChannel.isOpen()) {
            return;
        }
        try {
            owner.dataChannel.sendText(msg);
        } catch (Exception e) {
            Logger.warn(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
            if (!owner.closing) {
                owner.connected = false;
                PeerDataChannel listener = owner.listener;
                if (listener != null) {
                    listener.peerChannelDidClose();
                }
            }
        }
    }
}
