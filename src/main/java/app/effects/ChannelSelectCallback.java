package app.effects;

import com.cyvilix.tv.data.model.Channel;

public final class ChannelSelectCallback implements functions.Action {
    public final int kind;
    public final functions.ComposeEffect onSelect;
    public final Channel channel;

    /**
     * This argument order builds kind 1, passing the channel through as is, null included.
     */
    public ChannelSelectCallback(functions.ComposeEffect composeEffect, Channel channel) {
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
                // Forwards the channel even when null; the receiver must accept null.
                this.onSelect.invoke(this.channel);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Swapped argument order builds kind 0.
     */
    public ChannelSelectCallback(Channel channel, functions.ComposeEffect composeEffect) {
        this.kind = 0;
        this.channel = channel;
        this.onSelect = composeEffect;
    }
}
