/*
 * Sets the previous and next focus targets of the item at index inside a focusProperties scope:
 * the previous item goes to a() and the next to d(). A neighbour is replaced by the
 * focusProperties field only when it is the focused item and that field is non-null. Otherwise the
 * target comes from M3.B_2.Z looked up with the neighbour and the overrides map.
 */
package app.flow;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FocusNeighborsLinker implements Function1<Object, Object> {
    public final c0.p_2 focusProperties;
    public final List items;
    public final Map focusOverrides;
    public final FocusItem focusedItem;
    public final int index;

    public FocusNeighborsLinker(int index, List items, FocusItem focusedItem, c0.p_2 focusProperties, Map focusOverrides) {
        this.index = index;
        this.items = items;
        this.focusedItem = focusedItem;
        this.focusProperties = focusProperties;
        this.focusOverrides = focusOverrides;
        return;
    }

    @Override
    public final Object invoke(Object receiver) {
        c0.k_2 properties = (c0.k_2) receiver;
        Intrinsics.checkNotNullParameter(properties, "$this$focusProperties");
        int index = this.index;
        List items = this.items;
        FocusItem focused = this.focusedItem;
        c0.p_2 requester = this.focusProperties;
        Map overrides = this.focusOverrides;
        // Link focus to the previous and next items in the list
        if (index > 0) {
            FocusItem previous = (FocusItem) items.get(index - 1);
            // At index 0 no previous link is set, so the first item keeps whatever target the
            // scope already had.
            properties.a(previous == focused && requester != null ? requester : (c0.p_2) M3.B_2.Z(previous, overrides));
        }
        if (index < M3.n_2.b0(items)) {
            // Only the local copy is incremented; the index field stays unchanged for later calls.
            index++;
            FocusItem next = (FocusItem) items.get(index);
            // This condition is the same rule as the one for the previous item, written as its
            // negation with the branches swapped.
            properties.d(next != focused || requester == null ? (c0.p_2) M3.B_2.Z(next, overrides) : requester);
        }
        return kotlin.Unit.INSTANCE;
    }
}
