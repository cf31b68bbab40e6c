package com.alravo.core.p2p;

import com.galvilor.libdc.DataChannel;
import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.logger.Logger;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WriteAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final Object data;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public WriteAction(PeerChannel peerChannel, Object obj) {
        super(0);
        owner = peerChannel;
        data = obj;
    }

    public final void execute() {
        if (owner.dataChannel == null) {
            return;
        }
        DataChannel dataChannel = owner.dataChannel;
        if (!dataChannel.isOpen()) {
            return;
        }
        try {
            Object obj = data;
            // Only String and ByteBuffer are sent. Any other type is ignored without error.
            if (obj instanceof String) {
                DataChannel dataChannel2 = owner.dataChannel;
                dataChannel2.sendText((String) data);
            } else if (obj instanceof ByteBuffer) {
                DataChannel dataChannel3 = owner.dataChannel;
                // array() sends the whole backing array, ignoring position and limit. A buffer
                // without an accessible array throws into the catch below and is handled as a
                // failed send.
                dataChannel3.sendBinary(((ByteBuffer) data).array());
            }
        } catch (Exception e) {
            Logger.warn(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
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
