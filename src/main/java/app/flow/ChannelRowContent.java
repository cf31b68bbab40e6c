/*
 * Saves the arguments of one Sidebar.Sidebar call so that call can be run again. invoke ignores
 * changedArg's value and sets bit 0 of the stored flags. It passes that result through L.d_2.b0,
 * then calls Sidebar.Sidebar with the saved item, title, subtitle, action, focus properties and
 * modifier on the given composer, and returns Unit.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelRowContent implements Function2<Object, Object, Object> {
    public final FocusItem item;
    public final c0.p_2 focusProperties;
    public final int flags;
    public final String title;
    public final Function1<Object, Object> action;
    public final String subtitle;
    public final X.o_2 modifier;

    public ChannelRowContent(FocusItem item, String title, String subtitle, Function1<Object, Object> action, c0.p_2 focusProperties, X.o_2 modifier, int flags) {
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.focusProperties = focusProperties;
        this.modifier = modifier;
        this.flags = flags;
        return;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags = L.d_2.b0((this.flags | 0x1));
        Sidebar.Sidebar(this.item, this.title, this.subtitle, this.action, this.focusProperties, this.modifier, ((L.q_2) composerArg), updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
