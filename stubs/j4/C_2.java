// Stand-in name for kotlinx.coroutines.CoroutineScope, with F = getCoroutineContext. It extends
// the real interface. of() wraps a real scope (for example
// the coroutine a builder hands to its block) under this name.
package j4;

import kotlin.coroutines.CoroutineContext;

public interface C_2 extends kotlinx.coroutines.CoroutineScope {

    P3.i_2 F();

    @Override
    default CoroutineContext getCoroutineContext() {
        return F();
    }

    static C_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof C_2) {
            return (C_2) scope;
        }
        return new Adapter(scope);
    }

    // Passes the context of the wrapped scope on, so coroutines started in it are its children.
    final class Adapter implements C_2 {
        public final kotlinx.coroutines.CoroutineScope delegate;

        public Adapter(kotlinx.coroutines.CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public P3.i_2 F() {
            return P3.i_2.of(delegate.getCoroutineContext());
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }

        @Override
        public String toString() {
            return "CoroutineScope(" + delegate + ")";
        }
    }
}
