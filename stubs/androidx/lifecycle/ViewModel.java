// Stand-in for androidx.lifecycle.ViewModel (androidx is not served): keeps closeables (the
// viewModelScope among them) and closes them when the model is cleared, then calls onCleared.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    public ViewModel() {
    }

    // Stores a closeable under a key; on a model that is already cleared it is closed at once.
    public void addCloseable(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        synchronized (closeables) {
            if (cleared) {
                closeQuietly(closeable);
                return;
            }
            previous = closeables.put(key, closeable);
        }
        if (previous != null && previous != closeable) {
            closeQuietly(previous);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends AutoCloseable> T getCloseable(String key) {
        synchronized (closeables) {
            return (T) closeables.get(key);
        }
    }

    protected void onCleared() {
    }

    public final void clear() {
        List<AutoCloseable> toClose;
        synchronized (closeables) {
            cleared = true;
            toClose = new ArrayList<>(closeables.values());
        }
        for (AutoCloseable closeable : toClose) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
