// Stand-in name for androidx.compose.foundation.layout's SizeKt / PaddingKt: c = fillMaxSize(),
// g fillMaxWidth, f fillMaxHeight, h height, w width, s size, x size(w, h), y widthIn, b wrapContent,
// m padding(all), n padding(h, v), o and q padding with defaults, p padding(start, top, end, bottom).
// Nothing is measured, so each gives the modifier back.
package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierChain;

public final class a_2 {
    public static final FillElement c = new FillElement();

    private a_2() {
    }

    /**
     * The fraction is ignored and nothing is added, where Compose appends a fill element with it.
     */
    public static ModifierChain g(Object modifier, float fraction) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain f(Object modifier, float fraction) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain h(Object modifier, float height) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain w(Object modifier, float width) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain s(Object modifier, float size) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain x(Object modifier, float width, float height) {
        return ModifierChain.of(modifier);
    }

    /**
     * min and max are ignored here, so no width bound applies.
     */
    public static ModifierChain y(Object modifier, float min, float max, int defaults) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain b(Object modifier) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain m(Object modifier, float all) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain n(Object modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain o(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain p(Object modifier, float start, float top, float end, float bottom) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain q(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier);
    }

    // padding(start, top, end, bottom) with three of the four values given and its defaults mask
    public static ModifierChain q(Object modifier, float first, float second, float third, int defaults) {
        return ModifierChain.of(modifier);
    }
}
