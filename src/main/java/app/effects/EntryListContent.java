/*
 * Renders one poster card for a list item or a grid item. The entry is found by the index
 * received, and the card gets a click action built from the shared onSelect. caseIndex picks the
 * item scope, and the two branches differ only in group keys and the tag given to
 * NameCallbackAction.
 */
package app.effects;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class EntryListContent extends kotlin.jvm.internal.Lambda<Object> implements Y3.g_2 {
    public final int caseIndex;
    public final List entries;
    public final Function1<Object, Object> onSelect;

    /**
     * super(4) declares the arity matching f. The list reference is kept as given, so later
     * changes to it are seen on the next call.
     */
    public EntryListContent(ArrayList arrayList, Function1<Object, Object> onSelect, int i) {
        super(4);
        this.caseIndex = i;
        this.entries = arrayList;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseIndex) {
            case 0:
                u.d_2 itemScope = (u.d_2) obj;
                int intValue = ((Number) obj2).intValue();
                L.q_2 composer = (L.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // The scope pair (mask 6) and the index pair (mask 48) are filled only when the
                // caller left them clear, with 4 or 2 and 32 or 16.
                int i2 = intValue2 & 6;
                if (i2 == 0) {
                    intValue2 |= composer.g(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed
                if ((intValue2 & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    // Reached unless (flags & 147) == 146 and composer.B() is true. A word of 128
                    // + 16 + 2 = 146 may skip, while an index reporting 32 gives 162 & 147 = 130
                    // and renders. get throws IndexOutOfBoundsException for an index outside the
                    // list.
                    FavoritePosterData favoritePosterData = (FavoritePosterData) this.entries.get(intValue);
                    composer.V(-1215603700);
                    composer.V(1761903008);
                    Function1<Object, Object> composeEffect = this.onSelect;
                    // The | evaluates both composer.g calls. The cached action is replaced when
                    // either returns true or when composer.L() returns L.m_2.a.
                    boolean g = composer.g(composeEffect) | composer.g(favoritePosterData);
                    Object cached = composer.L();
                    if (g || cached == L.m_2.a) {
                        cached = new NameCallbackAction(composeEffect, favoritePosterData, 0);
                        composer.f0(cached);
                    }
                    Function0<Object> action = (Function0<Object>) cached;
                    composer.r(false);
                    HomeComposablesKt.FavoritePosterCard(favoritePosterData, action, composer, 0);
                    composer.r(false);
                }
                break;
            default:
                v.j_2 gridItemScope = (v.j_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                L.q_2 composer2 = (L.q_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i3 = intValue4 & 6;
                if (i3 == 0) {
                    intValue4 |= composer2.g(gridItemScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.e(intValue3) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed
                if ((intValue4 & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    // Grid branch, using the same lookup and caching rule with tag 1.
                    FavoritePosterData favoritePosterData2 = (FavoritePosterData) this.entries.get(intValue3);
                    composer2.V(1134047516);
                    composer2.V(1283508880);
                    Function1<Object, Object> composeEffect2 = this.onSelect;
                    boolean g2 = composer2.g(composeEffect2) | composer2.g(favoritePosterData2);
                    Object cached2 = composer2.L();
                    if (g2 || cached2 == L.m_2.a) {
                        cached2 = new NameCallbackAction(composeEffect2, favoritePosterData2, 1);
                        composer2.f0(cached2);
                    }
                    Function0<Object> action2 = (Function0<Object>) cached2;
                    composer2.r(false);
                    HomeComposablesKt.FavoritePosterCard(favoritePosterData2, action2, composer2, 0);
                    composer2.r(false);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
