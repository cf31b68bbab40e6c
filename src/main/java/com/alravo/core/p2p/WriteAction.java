/*
 * Writes one outgoing item to the peer's data channel as a Kotlin Function0 action, choosing text
 * or binary sending by the item's runtime type.
 */
package com.alravo.core.p2p;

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

    public WriteAction(PeerChannel peerChannel, Object data) {
        super(0);
        owner = peerChannel;
        this.data = data;
    }

    public final void execute() {
        // Nothing is written while the channel is missing or not open, and the item is dropped.
        if (owner.dataChannel == null) {
            return;
        }
        if (!owner.dataChannel.isOpen()) {
            return;
        }
        try {
            // Objects that are neither String nor ByteBuffer are ignored without error.
            if (data instanceof String) {
                owner.dataChannel.sendText((String) data);
            } else if (data instanceof ByteBuffer) {
                // Only the bytes between position and limit are sent; the buffer itself is not
                // consumed.
                ByteBuffer buffer = ((ByteBuffer) data).duplicate();
                // For a buffer at position 4 with limit 10, six bytes are copied and sent, and the
                // caller's buffer stays at position 4.
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                owner.dataChannel.sendBinary(bytes);
            }
        } catch (Exception e) {
            Logger.warn(ExceptionFormatter.format(ExceptionHelper.createWriter(e, "<this>"), e));
            // As in SendJsonAction, a failure outside closing marks the channel disconnected and
            // reports it closed to the listener; while closing it is only logged.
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
