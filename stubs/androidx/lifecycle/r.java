// Stand-in name for androidx.lifecycle.LifecycleEventObserver (androidx is not served), with
// e = onStateChanged.
package androidx.lifecycle;

public interface r {
    void e(t_2 owner, n_2 event);
}
