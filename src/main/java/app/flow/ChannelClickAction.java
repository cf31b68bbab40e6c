package app.flow;

import com.cyvilix.tv.data.model.Channel;

import functions.Action;
import functions.ComposeEffect;

/**
 * Passes the channel to onSelect; both branches behave the same.
 */
public final class ChannelClickAction implements Action {
    public final int kind;
    public final ComposeEffect onSelect;
    public final Channel channel;

    public ChannelClickAction(ComposeEffect onSelect, Channel channel, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onSelect.invoke(channel);
                return kotlin.Unit.INSTANCE;
            default:
                onSelect.invoke(channel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
