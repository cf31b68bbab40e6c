// Stand-in name for kotlin.coroutines.CoroutineContext: the real interface, with G = get.
// A key given as j4.z_2 (the code's name for Job.Key) looks up the real Job and hands it back
// as a j4.g0_2. of() wraps a real context under this name.
package P3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public interface i_2 extends CoroutineContext {

    default CoroutineContext.Element G(CoroutineContext.Key key) {
        if (key instanceof j4.z_2) {
            Job job = (Job) get(Job.Key);
            return job == null ? null : j4.g0_2.of(job);
        }
        return get(key);
    }

    static i_2 of(CoroutineContext context) {
        if (context == null || context instanceof i_2) {
            return (i_2) context;
        }
        // A new Adapter is made on each call, and its equals and hashCode are Object's, so two
        // wrappings of one context compare unequal, while the library's combined contexts compare
        // by their elements.
        return new Adapter(context);
    }

    // Passes every call on to the wrapped context.
    final class Adapter implements i_2 {
        public final CoroutineContext delegate;

        public Adapter(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
