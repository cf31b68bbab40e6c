// Stand-in name for kotlin.coroutines.Continuation: extends the real interface. of() wraps a
// real continuation handed in by the coroutine library so that the code's casts to this name hold.
package P3;

import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    static d_2 of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        // A plain continuation gets a new Adapter on each call, so the result is never the object
        // passed in, and two calls give objects that compare unequal.
        return new Adapter(continuation);
    }

    // Passes every call on to the wrapped continuation.
    final class Adapter<T> implements d_2<T> {
        public final kotlin.coroutines.Continuation<T> delegate;

        public Adapter(kotlin.coroutines.Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
