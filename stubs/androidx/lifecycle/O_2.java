// Stand-in name for androidx.lifecycle.ViewModelKt (j = getViewModelScope; androidx is not
// served). The scope is made once per model and kept among its closeables, so clearing the model
// cancels it: a SupervisorJob on the main looper's immediate dispatcher (k4.d_2, standing in for
// Dispatchers.Main.immediate). ViewModelKt.kt gives Kotlin the viewModelScope property over it.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class O_2 {
    private static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    private static final Object LOCK = new Object();

    private O_2() {
    }

    public static j4.C_2 j(ViewModel viewModel) {
        synchronized (LOCK) {
            CloseableCoroutineScope scope = viewModel.getCloseable(KEY);
            if (scope == null) {
                scope = new CloseableCoroutineScope(
                        SupervisorKt.SupervisorJob(null).plus(k4.d_2.MAIN.getImmediate()));
                viewModel.addCloseable(KEY, scope);
            }
            return scope;
        }
    }

    // A scope that cancels its job when closed.
    public static final class CloseableCoroutineScope implements j4.C_2, AutoCloseable {
        private final CoroutineContext context;

        public CloseableCoroutineScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public P3.i_2 F() {
            return P3.i_2.of(context);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, (CancellationException) null);
        }
    }
}
