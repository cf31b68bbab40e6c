/*
 * Captures the arguments of one RouteType.ItemList call so the list can be composed again from
 * just a composer; invoke replays that call with the stored items, index, title, callbacks and
 * modifier.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import ui.Modifier;

import java.util.List;

public final class ItemListContent implements Function2<Object, Object, Object> {
    public final List items;
    public final int index;
    public final String title;
    public final Function1<Object, Object> onSelect;
    public final Function0<Object> onClick;
    public final Modifier modifier;
    public final int changedBits;

    public ItemListContent(List items, int index, String title, Function1<Object, Object> onSelect, Function0<Object> onClick, Modifier modifier, int changedBits) {
        this.items = items;
        this.index = index;
        this.title = title;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changedArg is ignored. The stored flags with bit 1 added are normalised, so
        // changedBits 0 is sent as the normalised form of 1.
        int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
        Function0<Object> action = this.onClick;
        Modifier modifier = this.modifier;
        screens.RouteType.ItemList(items, index, title, onSelect, action, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
