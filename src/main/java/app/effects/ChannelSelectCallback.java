/*
 * Adapts a one-argument callback into a zero-argument action for one channel. The constructor's
 * argument order fixes the kind: (callback, channel) gives kind 1, which forwards the channel as
 * it is, even when it is null. (channel, callback) gives kind 0, which passes Boolean.TRUE and
 * does so only when the channel is non-null.
 */
package app.effects;

import com.cyvilix.tv.data.model.Channel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ChannelSelectCallback implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> onSelect;
    public final Channel channel;

    public ChannelSelectCallback(Function1<Object, Object> composeEffect, Channel channel) {
        this.kind = 1;
        this.onSelect = composeEffect;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only reports when a channel is present
                if (this.channel != null) {
                    Boolean bool = Boolean.TRUE;
                    this.onSelect.invoke(bool);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 1 forwards the channel unchanged, so the callback must accept null.
                this.onSelect.invoke(this.channel);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Only the argument order tells this constructor apart from the first one, and it selects kind
     * 0.
     */
    public ChannelSelectCallback(Channel channel, Function1<Object, Object> composeEffect) {
        this.kind = 0;
        this.channel = channel;
        this.onSelect = composeEffect;
    }
}
