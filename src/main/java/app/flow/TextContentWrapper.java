/*
 * Composes one of several single-text composables again from a composer, chosen by kind: 0 calls
 * RouteType.SectionHeader, 1 SectionTitle, 2 and 3 PosterImage, 4 InfoText, and any other value
 * b_2.h. Each branch passes text together with the stored change bits, with bit 1 set and run
 * through updateChangedFlags, and ignores the changedArg it is given.
 */
package app.flow;

import android.support.v4.media.session.b_2;

import app.effects.DetailComposables;
import app.effects.HomeComposablesKt;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class TextContentWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final int changedBits;

    public TextContentWrapper(String text, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        // The same text and bits feed whichever branch kind picks. For example, kind 3 with
        // changedBits 0 calls PosterImage(text, composer, updateChangedFlags(1)), exactly as kind
        // 2 does.
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                screens.RouteType.SectionHeader(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                DetailComposables.SectionTitle(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                DetailComposables.PosterImage(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                DetailComposables.PosterImage(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                HomeComposablesKt.InfoText(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                b_2.h(text, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
