// Stand-in name for kotlinx.coroutines.channels.SendChannel, with m = trySend. The real
// interface cannot be implemented from Java (trySend has a mangled name), so this one only
// carries the member the code calls; of() puts a real channel behind it, and m hands on to the
// real trySend, returning its ChannelResult in boxed form.
package l4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlinx.coroutines.channels.SendChannel;

public interface r {

    Object m(Object element);

    static r of(SendChannel channel) {
        return element -> Adapter.trySend(channel, element);
    }

    final class Adapter {
        private static Method trySend;

        private Adapter() {
        }

        static Object trySend(SendChannel channel, Object element) {
            try {
                if (trySend == null) {
                    for (Method method : SendChannel.class.getMethods()) {
                        if (method.getName().startsWith("trySend-") && method.getParameterCount() == 1) {
                            trySend = method;
                        }
                    }
                }
                return trySend.invoke(channel, element);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
