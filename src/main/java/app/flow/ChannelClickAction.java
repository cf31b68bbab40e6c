/*
 * Zero-argument click handler that passes the whole Channel object, not an id, to the selection
 * callback and returns Unit.
 */
package app.flow;

import com.cyvilix.tv.data.model.Channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0<Object> {
    public final int kind;
    public final Function1<Object, Object> onSelect;
    public final Channel channel;

    public ChannelClickAction(Function1<Object, Object> onSelect, Channel channel, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any kind value gives the same result.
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
