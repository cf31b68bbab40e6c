/*
 * Replays one DetailComposables.StatusText call. The constructor takes changed and defaults first,
 * but invoke passes text and highlighted first, then the cast Composer, then changed with bit 0
 * set, then defaults unchanged. invoke's second argument is not read.
 */
package app.effects;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

/** Restart lambda of DetailComposables.StatusText: calls it again with the same arguments. */
public final class StatusTextRecompose implements Function2<Object, Object, Object> {
    public final int changed;
    public final int defaults;
    public final String text;
    public final boolean highlighted;

    public StatusTextRecompose(int changed, int defaults, String text, boolean highlighted) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DetailComposables.StatusText(this.text, this.highlighted, (Composer) composerArg, runtime.ComposeNodes.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
