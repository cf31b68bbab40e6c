/*
 * Draws one entry of a channel list when called with an index, turning the channels list and
 * callbacks captured at construction into a ChannelComponents.ChannelItem call. For each index it
 * compares the channel id with selectedId and builds or reuses one click action per callback
 * through values stored in the composer. It attaches focusRequester only to the selected entry.
 */
package app.flow;

import com.cyvilix.tv.data.model.Channel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.ChannelComponents;

public final class ChannelItemContent2 extends Lambda implements Function4 {
    public final List channels;
    public final String selectedId;
    public final Function1 onSelect;
    public final Function1 onFocus;
    /**
     * May be null; it is attached only to the channel whose id equals selectedId.
     */
    public final c0.p_2 focusRequester;

    public ChannelItemContent2(List channels, String selectedId, Function1 onSelect, Function1 onFocus, c0.p_2 focusRequester) {
        super(4);
        this.channels = channels;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        u.d_2 itemScope = (u.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.q_2 composer = (L.q_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int flags;
        // When the caller sets neither 0x6 bit, bit 4 or 2 is derived from composer.g(itemScope);
        // the index adds 32 or 16 in the next test when neither 0x30 bit is given.
        if ((changedFlags & 6) == 0) {
            flags = (composer.g(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The item is left out only when bits 0x80, 0x10 and 0x02 are set, bit 0x01 is clear and
        // composer.B() is true; for example, changedArg 128 with g and e both false gives 146.
        if ((((changedFlags & 0x30) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            // index must lie within channels, otherwise List.get throws IndexOutOfBoundsException.
            Channel channel = (Channel) this.channels.get(index);
            composer.V(1840911288);
            String id = channel.id;
            String selected = this.selectedId;
            boolean isSelected = Intrinsics.areEqual(id, selected);
            composer.V(59388023);
            Function1 onSelectEffect = this.onSelect;
            // The non-short-circuit | makes both g and i run every time. A new ChannelClickAction
            // of kind 0 is built only when either reports a change or the stored value is L.m_2.a,
            // and f0 stores it for later passes.
            boolean selectChanged = composer.g(onSelectEffect) | composer.i(channel);
            Object onSelectAction = composer.L();
            L.W_2 empty = L.m_2.a;
            if (selectChanged || onSelectAction == empty) {
                onSelectAction = new ChannelClickAction((Function1<Object, Object>) onSelectEffect, channel, 0);
                composer.f0(onSelectAction);
            }
            Function0 onSelectAction2 = (Function0) onSelectAction;
            composer.r(false);
            composer.V(59389757);
            Function1 onFocusEffect = this.onFocus;
            boolean focusChanged = composer.g(onFocusEffect) | composer.i(channel);
            Object onFocusAction = composer.L();
            // The focus callback is cached the same way, using kind 1 of ChannelClickAction.
            if (focusChanged || onFocusAction == empty) {
                onFocusAction = new ChannelClickAction((Function1<Object, Object>) onFocusEffect, channel, 1);
                composer.f0(onFocusAction);
            }
            Function0 onFocusAction2 = (Function0) onFocusAction;
            composer.r(false);
            boolean hasFocus = Intrinsics.areEqual(channel.id, selected);
            X.l_2 base = X.l_2.b;
            c0.p_2 requester;
            X.o_2 modifier;
            // hasFocus repeats the selection test, so the requester goes only to the selected
            // channel and only when one was supplied; every other entry gets the plain X.l_2.b
            // modifier.
            if (hasFocus && (requester = this.focusRequester) != null) {
                modifier = androidx.compose.ui.focus.a_2.b(base, requester);
            } else {
                modifier = base;
            }
            ChannelComponents.ChannelItem(channel, isSelected, onSelectAction2, onFocusAction2, modifier, composer, 0);
            composer.r(false);
        }
        return Unit.INSTANCE;
    }
}
