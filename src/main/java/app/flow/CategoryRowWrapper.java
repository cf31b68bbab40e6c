/*
 * Holds every argument of one RouteType.CategoryRow call so the row can be composed again from
 * just a composer. invoke re-enters CategoryRow with the captured title, items, texts, callbacks,
 * focus requester, enabled flag and modifier, using its stored change bits instead of the changed
 * argument it receives.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

import java.util.List;

public final class CategoryRowWrapper implements Function2<Object, Object, Object> {
    public final String title;
    public final List items;
    public final String subtitle;
    public final String imageUrl;
    public final String tag;
    public final Function1<Object, Object> onSelect;
    public final Function0<Object> onClick;
    public final Function1<Object, Object> onLongPress;
    public final Function1<Object, Object> onFocus;
    public final focus.FocusRequester state;
    public final boolean enabled;
    public final ui.Modifier modifier;
    /**
     * changedBits feeds CategoryRow's first changed parameter and changedBits2 its second.
     */
    public final int changedBits;
    public final int changedBits2;

    public CategoryRowWrapper(String title, List items, String subtitle, String imageUrl, String tag, Function1<Object, Object> onSelect, Function0<Object> onClick, Function1<Object, Object> onLongPress, Function1<Object, Object> onFocus, focus.FocusRequester state, boolean enabled, ui.Modifier modifier, int changedBits, int changedBits2) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.tag = tag;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first word has bit 1 ORed in before it is normalised; the second goes through
        // updateChangedFlags without it. For example, changedBits 0x30 is sent in as 0x31.
        int changed = runtime.ComposeNodes.updateChangedFlags(changedBits | 1);
        int changed2 = runtime.ComposeNodes.updateChangedFlags(changedBits2);
        boolean enabled = this.enabled;
        ui.Modifier modifier = this.modifier;
        screens.RouteType.CategoryRow(title, items, subtitle, imageUrl, tag, onSelect, onClick, onLongPress, onFocus, state, enabled, modifier, composer, changed, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
