// Stand-in name for media3's HandlerWrapper (SystemHandlerWrapper): a = obtainMessage(what, obj),
// e = sendEmptyMessage, c = post. Messages are handed to the callback at once; field a = the
// Android handler of its looper.
package C1;

import java.util.function.BiConsumer;

public final class C_2 {
    private final BiConsumer<Integer, Object> callback;
    public final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());

    public C_2(BiConsumer<Integer, Object> callback) {
        this.callback = callback;
    }

    public B_2 a(int what, Object obj) {
        return new B_2(this, what, obj);
    }

    public boolean e(int what) {
        dispatch(what, null);
        return true;
    }

    public boolean c(Runnable runnable) {
        // Runs here and now; media3's post queues it on the looper.
        runnable.run();
        return true;
    }

    void dispatch(int what, Object obj) {
        callback.accept(what, obj);
    }
}
