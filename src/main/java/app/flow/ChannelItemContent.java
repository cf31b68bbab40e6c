/*
 * Captures the arguments of one RouteType.ChannelItem call so the channel row can be composed
 * again from just a composer. invoke re-calls ChannelItem with the stored channel, selection flag,
 * click and long-click handlers and modifier.
 */
package app.flow;

import com.cyvilix.tv.data.model.Channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import ui.Modifier;

public final class ChannelItemContent implements Function2<Object, Object, Object> {
    public final Channel channel;
    public final boolean selected;
    public final Function0<Object> onClick;
    public final Function0<Object> onLongClick;
    public final Modifier modifier;
    public final int changedBits;

    public ChannelItemContent(Channel channel, boolean selected, Function0<Object> onClick, Function0<Object> onLongClick, Modifier modifier, int changedBits) {
        this.channel = channel;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg passed in is ignored. The stored bits get bit 1 set and are normalised by
        // updateChangedFlags, so changedBits 4 is sent in as 5.
        int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
        Function0<Object> action = this.onLongClick;
        Modifier modifier = this.modifier;
        screens.RouteType.ChannelItem(channel, selected, this.onClick, action, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
