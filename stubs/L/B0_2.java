// Stand-in name for androidx.compose.runtime.Recomposer's fields that SwitchLambda writes on
// shutdown: b = stateLock, d = closeCause, r = _state (k = StateFlowImpl.updateState).
package L;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class B0_2 {
    public final Object b = new Object();
    public Throwable d;
    public final StateHolder r = new StateHolder(StateFlowKt.MutableStateFlow(v0_2.Inactive));

    // The state flow: k(expected, update) sets the update when expected is null or is the current
    // value, and says whether it did.
    public static final class StateHolder {
        public final MutableStateFlow<Object> flow;

        StateHolder(MutableStateFlow<Object> flow) {
            this.flow = flow;
        }

        public boolean k(Object expected, Object update) {
            if (expected == null) {
                flow.setValue(update);
                return true;
            }
            return flow.compareAndSet(expected, update);
        }
    }
}
