/*
 * Predicate that returns Boolean.TRUE when the item's id is in ids. Kind 0 casts the argument to
 * VodItem and any other kind to SeriesItem, so a mismatched item throws ClassCastException.
 */
package app.effects;

import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Matches an item whose id is in the given set; kind 0 handles VOD items, any other kind series items.
public final class IdFilter implements Function1<Object, Object> {
    public final int kind;
    public final Set ids;

    public IdFilter(int i, Set set) {
        this.kind = i;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                VodItem vodItem = (VodItem) obj;
                // A null item is rejected before the lookup.
                Intrinsics.checkNotNullParameter(vodItem, "it");
                // Membership follows the set's own contains, so a null id matches only if the set
                // holds null.
                return Boolean.valueOf(this.ids.contains(vodItem.id));
            default:
                SeriesItem seriesItem = (SeriesItem) obj;
                Intrinsics.checkNotNullParameter(seriesItem, "it");
                return Boolean.valueOf(this.ids.contains(seriesItem.id));
        }
    }
}
