// Stand-in for kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android is not
// served), c = its Handler. A main dispatcher that posts each block to the handler's looper; the
// immediate form runs a block in place when it is already on that looper. MAIN is the one for
// the main looper (what Dispatchers.Main would be on a device).
package k4;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends MainCoroutineDispatcher {
    /**
     * Built on a plain Handler, while the library's main dispatcher posts through an asynchronous
     * handler, so sync barriers do not hold its messages back.
     */
    public static final d_2 MAIN = new d_2(new Handler(Looper.getMainLooper()), false);

    public final Handler c;
    private final boolean invokeImmediately;
    private final d_2 immediate;

    public d_2(Handler handler, boolean invokeImmediately) {
        this.c = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new d_2(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != c.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!c.post(block)) {
            // The looper has quit: the coroutine is cancelled and its block is run elsewhere so
            // that it can finish.
            JobKt.cancel(context, new CancellationException(
                    "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).c == c && ((d_2) other).invokeImmediately == invokeImmediately;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(c) ^ (invokeImmediately ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String name = c.getLooper() == Looper.getMainLooper() ? "Dispatchers.Main" : c.toString();
        return invokeImmediately ? name + ".immediate" : name;
    }
}
