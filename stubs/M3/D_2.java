// Stand-in name for kotlin.collections.ReversedListReadOnly (what asReversed() gives): a read-only
// reversed view of the list, built by the real CollectionsKt.asReversed.
package M3;

public final class D_2 extends java.util.AbstractList {
    private final java.util.List reversed;

    public D_2(java.util.List delegate) {
        this.reversed = kotlin.collections.CollectionsKt.asReversed(delegate);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
