// Stand-in name for media3's ListenerSet: a = add, b = remove, d = release, f = sendEvent (an
// event the stand-in's listeners have no method for: it is dropped).
package C1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class p_2 {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void a(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void b(Object listener) {
        listeners.remove(listener);
    }

    public void f(int eventFlag, Object event) {
    }

    public void d() {
        listeners.clear();
        released = true;
    }

    public void each(Consumer<Object> event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
