// Stand-in internals: the main looper as a coroutine dispatcher and a place to post work, used in
// place of kotlinx-coroutines-android's Dispatchers.Main.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainLooper extends CoroutineDispatcher {
    public static final MainLooper INSTANCE = new MainLooper();

    private Handler handler;

    private MainLooper() {
    }

    public synchronized Handler handler() {
        // Robolectric replaces the main looper per test, so the handler follows it.
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        return handler;
    }

    public static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable r) {
        INSTANCE.handler().post(r);
    }

    /**
     * This returns false on the main thread, so coroutines resume inline, as with
     * Dispatchers.Main.immediate. Plain Dispatchers.Main always posts.
     */
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !onMainThread();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler().post(block);
    }

    @Override
    public String toString() {
        return "MainLooper";
    }
}
