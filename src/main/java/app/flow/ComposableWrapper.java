/*
 * A single Function2 type that can compose one of four composables again from a composer, chosen
 * by the constructor that built it. Each constructor fixes kind and stores its arguments in the
 * shared untyped fields value, callback and extra, and invoke casts them back according to kind.
 * The two int fields change roles: for kinds 0 and 1, changedBits is a plain argument and
 * changedBits2 is the change word; for kinds 2 and 3 it is the other way round.
 */
package app.flow;

import android.support.v4.media.session.b_2;

import com.cyvilix.tv.data.model.Episode;

import app.effects.DetailComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import ui.Modifier;

public final class ComposableWrapper implements Function2<Object, Object, Object> {
    /**
     * Only the constructors set kind: 0 for the String/Modifier one, 1 for Episode, 2 for three
     * Strings and 3 for ImageVector. The casts in invoke hold only for that pairing.
     */
    public final int kind;
    public final Object value;
    public final Object callback;
    public final Object extra;
    public final boolean flag;
    public final int changedBits;
    public final int changedBits2;

    public ComposableWrapper(int changedBits, int changedBits2, String value, String callback, String extra, boolean flag) {
        kind = 2;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits2 | 1);
                Function0<Object> callback = (Function0<Object>) this.callback;
                // Here changedBits is the count shown for the category, so a count of 12 with
                // changedBits2 0 passes 12 and the normalised form of 1.
                screens.RouteType.CategoryItem((String) value, changedBits, flag, callback, (Modifier) this.extra, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits2 | 1);
                // flag and changedBits go straight through as EpisodeCard's second and third
                // arguments, and callback and extra go in as its two handlers.
                DetailComposables.EpisodeCard((Episode) value, flag, changedBits, (Function0<Object>) this.callback, (Function0<Object>) this.extra, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                // This branch and the default one forward changedBits2 as an extra trailing int
                // after the normalised flags.
                b_2.i((String) value, (String) callback, (String) extra, flag, composer, changed, changedBits2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
                screens.RouteType.IconItem((graphics.ImageVector) extra, (String) value, flag, (Function0<Object>) callback, composer, changed, changedBits2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ComposableWrapper(Episode value, boolean flag, int changedBits, Function0<Object> callback, Function0<Object> extra, int changedBits2) {
        kind = 1;
        this.value = value;
        this.flag = flag;
        this.changedBits = changedBits;
        this.callback = callback;
        this.extra = extra;
        this.changedBits2 = changedBits2;
    }

    public ComposableWrapper(String value, int changedBits, boolean flag, Function0<Object> callback, Modifier extra, int changedBits2) {
        kind = 0;
        this.value = value;
        this.changedBits = changedBits;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.changedBits2 = changedBits2;
    }

    public ComposableWrapper(graphics.ImageVector extra, String value, boolean flag, Function0<Object> callback, int changedBits, int changedBits2) {
        kind = 3;
        this.extra = extra;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
