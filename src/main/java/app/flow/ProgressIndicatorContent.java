/*
 * Saves the arguments of one J4.l_2.f call and runs it again on invoke. invoke ignores
 * changedArg's value and sets bit 0 of flags through L.d_2.b0. It forwards extraFlags unchanged
 * and returns Unit.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2<Object, Object, Object> {
    public final Function0<Object> content;
    public final Y3.g_2 animationSpec;
    public final int flags;
    public final int extraFlags;
    public final float progress;
    public final e0.O_2 colors;
    public final X.o_2 modifier;
    public final long duration;

    public ProgressIndicatorContent(Function0<Object> content, X.o_2 modifier, e0.O_2 colors, float progress, long duration, T.a_2 animationSpec, int flags, int extraFlags) {
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.progress = progress;
        this.duration = duration;
        // The field is declared as Y3.g_2, but the constructor only accepts a T.a_2, so the cast
        // back to T.a_2 in invoke always succeeds.
        this.animationSpec = animationSpec;
        this.flags = flags;
        this.extraFlags = extraFlags;
        return;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags = L.d_2.b0((this.flags | 0x1));
        J4.l_2.f(this.content, this.modifier, this.colors, this.progress, this.duration, ((T.a_2) this.animationSpec), ((L.q_2) composerArg), updatedFlags, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
