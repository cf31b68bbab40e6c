/*
 * Holds every argument of one PlayerScreenKt.VideoPlayer call and replays it when invoked with a
 * composer, so the call can be rerun later with the same inputs. The three flag fields are not
 * interpreted here: the first two are run through L.d_2.b0 and the third is passed as stored.
 */
package app.p2p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements Function2<Object, Object, Object> {
    public final String source;
    public final String title;
    public final boolean isLive;
    public final String subtitle;
    public final String category;
    public final long startPosition;
    public final Long endPosition;
    public final Function2<Object, Object, Object> overlayContent;
    public final Function1<Object, Object> onStateChange;
    public final boolean autoPlay;
    public final X.o_2 modifier;
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    public ComposeRenderer(String str, String str2, boolean isLive, String str3, String str4, long startPosition,
            Long endPosition, Function2<Object, Object, Object> overlayContent, Function1<Object, Object> onStateChange, boolean autoPlay, X.o_2 modifier,
            int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.source = str;
        this.title = str2;
        this.isLive = isLive;
        this.subtitle = str3;
        this.category = str4;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.overlayContent = overlayContent;
        this.onStateChange = onStateChange;
        this.autoPlay = autoPlay;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        L.q_2 composer = (L.q_2) obj2;
        ((Integer) obj3).intValue();
        // Bit 1 is forced on in changedFlags on every replay before conversion; extraChangedFlags
        // is converted unchanged.
        int changed = L.d_2.b0(this.changedFlags | 1);
        int extraChanged = L.d_2.b0(this.extraChangedFlags);
        // Argument order must match VideoPlayer's parameter list exactly, with the composer
        // inserted after modifier.
        PlayerScreenKt.VideoPlayer(this.source, this.title, this.isLive, this.subtitle, this.category,
                this.startPosition, this.endPosition, this.overlayContent, this.onStateChange, this.autoPlay,
                this.modifier, composer, changed, extraChanged, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
