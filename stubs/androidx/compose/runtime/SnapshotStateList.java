// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose reads are watched
// and whose writes schedule the compositions that read it.
package androidx.compose.runtime;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Writes are seen at once by every thread and schedule readers straight away. The runtime's list
 * keeps a write inside its snapshot until that snapshot is applied.
 */
public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final List<T> items = new ArrayList<>();
    private final StateCell<Integer> version = new StateCell<>(0, SnapshotMutationPolicy.NEVER);

    @Override
    public synchronized T get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public synchronized T set(int index, T element) {
        T old = items.set(index, element);
        bump();
        return old;
    }

    @Override
    public synchronized void add(int index, T element) {
        items.add(index, element);
        modCount++;
        bump();
    }

    @Override
    public synchronized T remove(int index) {
        T old = items.remove(index);
        modCount++;
        bump();
        return old;
    }

    private void bump() {
        version.setValue(items.size());
    }
}
