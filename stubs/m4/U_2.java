// Stand-in name for kotlinx.coroutines.flow.MutableStateFlow, with k = updateState (compareAndSet,
// or a plain set when no value is expected). of() makes one: a real MutableStateFlow
// (StateFlowKt.MutableStateFlow) behind this name, every call passed on to it.
package m4;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public interface U_2<T> extends MutableStateFlow<T> {

    // Declared again so that the two inherited forms of collect (from Flow and SharedFlow) meet.
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    // StateFlowImpl.updateState(expected, new): a null expected value sets the state outright.
    default boolean k(T expect, T update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }

    static <T> U_2<T> of(T initial) {
        return new Adapter<>(StateFlowKt.MutableStateFlow(initial));
    }

    final class Adapter<T> implements U_2<T> {
        public final MutableStateFlow<T> delegate;

        public Adapter(MutableStateFlow<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T getValue() {
            return delegate.getValue();
        }

        @Override
        public void setValue(T value) {
            delegate.setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return delegate.compareAndSet(expect, update);
        }

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            return delegate.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(T value) {
            return delegate.tryEmit(value);
        }

        @Override
        public StateFlow<Integer> getSubscriptionCount() {
            return delegate.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            delegate.resetReplayCache();
        }

        @Override
        public List<T> getReplayCache() {
            return delegate.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return delegate.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
