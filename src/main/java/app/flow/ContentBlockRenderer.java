/*
 * Replays one of two composable calls with arguments saved at construction. Both branches set bit
 * 0 of flags, pass it through L.d_2.b0 and return Unit; they differ only in the target they call
 * and how they cast the stored fields. The caller must store field types that match the chosen
 * kind, because the casts happen only when invoke runs.
 */
package app.flow;

import app.effects.DetailComposables;

import com.cyvilix.tv.data.model.VodItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: kind 0 redraws a sidebar NavItem and any other kind a VodDetailSheet; item and
 * modifier are cast per kind.
 */
public final class ContentBlockRenderer implements Function2<Object, Object, Object> {
    public final Object item;
    public final Function0<Object> secondaryAction;
    public final Object modifier;
    public final boolean selected;
    public final int kind;
    public final boolean focused;
    public final int flags;
    public final Function0<Object> primaryAction;

    public ContentBlockRenderer(Object item, boolean selected, boolean focused, Function0<Object> primaryAction, Function0<Object> secondaryAction, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.focused = focused;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.flags = flags;
        return;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) changedArg).getClass();
                    int updatedFlags = L.d_2.b0((this.flags | 0x1));
                    Sidebar.NavItem(((FocusItem) this.item), this.selected, this.focused, this.primaryAction, this.secondaryAction, ((X.o_2) this.modifier), ((L.q_2) composerArg), updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedArg).intValue();
                    int updatedFlags = L.d_2.b0((this.flags | 0x1));
                    // In this branch the field named modifier is cast to Function0 and passed in
                    // the sheet's sixth argument, and the composer is cast to runtime.Composer. An
                    // item that is not a VodItem throws ClassCastException here.
                    DetailComposables.VodDetailSheet(((VodItem) this.item), this.selected, this.focused, (Function0<Object>) this.primaryAction, (Function0<Object>) this.secondaryAction, ((Function0<Object>) this.modifier), ((runtime.Composer) composerArg), updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
