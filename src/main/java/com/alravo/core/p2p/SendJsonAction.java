package com.alravo.core.p2p;

import com.galvilor.libdc.DataChannel;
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

    public SendJsonAction(PeerChannel peerChannel, String str) {
        super(0);
        owner = peerChannel;
        msg = str;
    }

    public final void execute() {
        // Messages are dropped silently when the channel is missing or not open.
        if (owner.dataChannel == null) {
            return;
        }
        DataChannel dataChannel = owner.dataChannel;
        if (!dataChannel.isOpen()) {
            return;
        }
        try {
            DataChannel dataChannel2 = owner.dataChannel;
            dataChannel2.sendText(msg);
        } catch (Exception e) {
            Logger.warn(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
            // Outside closing, a send failure marks the channel disconnected and reports a close.
            // While closing, it is only logged.
            if (!owner.closing) {
                owner.connected = false;
                PeerDataChannel peerDataChannel = owner.listener;
                if (peerDataChannel != null) {
                    peerDataChannel.peerChannelDidClose();
                }
            }
        }
    }
}
