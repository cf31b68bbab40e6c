// Stand-in for the runtime's snapshot state objects (mutableStateOf, mutableIntStateOf, ...): a
// value whose reads are recorded by the composition that is running and whose writes schedule the
// compositions that read it.
package androidx.compose.runtime;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StateCell<T> implements MutableState<T>, L.c0_2<T>, L.k0_2<T>, L.W0_2<T>, runtime.BooleanState<T>, runtime.ChannelUiState<T>, runtime.ValueState<T> {
    private volatile Object value;
    private final SnapshotMutationPolicy<Object> policy;
    // Roots that read this state in their latest pass.
    final Set<CompositionRoot> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public StateCell(T value) {
        this(value, null);
    }

    @SuppressWarnings("unchecked")
    public StateCell(T value, SnapshotMutationPolicy<?> policy) {
        this.value = value;
        this.policy = policy == null ? SnapshotMutationPolicy.STRUCTURAL : (SnapshotMutationPolicy<Object>) policy;
    }

    protected final Object read() {
        CompositionRoot.recordRead(this);
        return value;
    }

    protected final void write(Object v) {
        Object old = value;
        boolean same = policy.equivalent(old, v);
        if (same) {
            return;
        }
        value = v;
        CompositionRoot.stateChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) read();
    }

    @Override
    public void setValue(T v) {
        write(v);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
