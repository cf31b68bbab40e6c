/*
 * Turns a received text message into a q_2 object via GsonUtils and hands it to the channel's
 * listener, as a Kotlin Function0 action.
 */
package com.alravo.core.p2p;

import com.alravo.core.utils.GsonUtils;
import n3.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextMessageAction extends Lambda implements Function0 {
    final PeerChannel owner;
    final String msg;

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public TextMessageAction(PeerChannel peerChannel, String str) {
        super(0);
        owner = peerChannel;
        msg = str;
    }

    public final void execute() {
        PeerDataChannel peerDataChannel = owner.listener;
        // With no listener, the text is not parsed at all.
        if (peerDataChannel != null) {
            String str = msg;
            Object fromJson = GsonUtils.fromJson(str, q_2.class);
            q_2 jsonObject = (q_2) fromJson;
            // A null parse result is replaced by a new q_2, so the listener never receives null.
            if (jsonObject == null) {
                jsonObject = new q_2();
            }
            peerDataChannel.didReceiveJSONMessage(jsonObject);
        }
    }
}
