/*
 * Stores the arguments of HeroBanner so the banner can be run again with them, as a Function2 of
 * composer and changed flags. invoke ignores the changed value it is handed and uses its own, with
 * the low bit set, passed through runtime.ComposeNodes.updateChangedFlags. It returns Unit because
 * a Function2 must return an object.
 */
package app.effects;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.Composer;

/** Restart lambda of DetailComposables.HeroBanner: calls it again with the same arguments. */
public final class HeroBannerRecompose implements Function2<Object, Object, Object> {
    public final String imageUrl;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public HeroBannerRecompose(String imageUrl, ComposableLambda content, int changed, int kind) {
        this.imageUrl = imageUrl;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DetailComposables.HeroBanner(this.imageUrl, this.content, (Composer) composerArg, runtime.ComposeNodes.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
