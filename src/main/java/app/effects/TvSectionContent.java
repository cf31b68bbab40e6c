/*
 * Re-invokes DetailComposables.TagChip with the arguments captured at construction and the
 * composer passed in, returning Unit; the flags it passes are $changed with bit 1 set, run through
 * L.d_2.b0.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TvSectionContent implements Function2<Object, Object, Object> {
    public final long $backgroundColor;
    public final int $changed;
    public final int $default;
    public final k0.e_2 $image;
    public final Function0<Object> $onClick;
    public final X.o_2 $this_TagChip;
    public final String $text;

    public TvSectionContent(String str, k0.e_2 imageVector, long j, X.o_2 modifier, Function0<Object> action, int i, int i2) {
        this.$text = str;
        this.$image = imageVector;
        this.$backgroundColor = j;
        this.$this_TagChip = modifier;
        this.$onClick = action;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.q_2 composer = (L.q_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = L.d_2.b0(this.$changed | 1);
        // $this_TagChip and the composer are cast to ui.Modifier and runtime.Composer here, so
        // objects of other types fail with ClassCastException.
        DetailComposables.TagChip(this.$text, this.$image, this.$backgroundColor, (ui.Modifier) this.$this_TagChip, (Function0<Object>) this.$onClick, (runtime.Composer) composer, changedFlags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
