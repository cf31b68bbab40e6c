// Stand-in for androidx.lifecycle.LifecycleRegistry (androidx is not served): the lifecycle an
// owner drives with handleLifecycleEvent. It tells each observer the events, and brings an
// observer added late up to the current state (ON_CREATE, ON_START, ON_RESUME as far as reached).
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    // -1 destroyed, 0 initialized, 1 created, 2 started, 3 resumed
    private static final int DESTROYED = -1;

    private final t_2 owner;
    private final List<r> observers = new CopyOnWriteArrayList<>();
    private int state;

    public LifecycleRegistry(t_2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(r observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (state >= 1) {
            observer.e(owner, n_2.ON_CREATE);
        }
        if (state >= 2) {
            observer.e(owner, n_2.ON_START);
        }
        if (state >= 3) {
            observer.e(owner, n_2.ON_RESUME);
        }
    }

    @Override
    public void removeObserver(r observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(n_2 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = 1;
                break;
            case ON_START:
            case ON_PAUSE:
                state = 2;
                break;
            case ON_RESUME:
                state = 3;
                break;
            case ON_DESTROY:
                state = DESTROYED;
                break;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
        // The event goes to every observer just as it was given, even a repeat or one that skips a
        // step. LifecycleRegistry sends only the events between the old and new state, so ON_STOP
        // while resumed gives ON_PAUSE and then ON_STOP there.
        for (r observer : observers) {
            observer.e(owner, event);
        }
        if (state == DESTROYED) {
            observers.clear();
        }
    }
}
