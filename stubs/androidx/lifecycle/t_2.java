// Stand-in name for androidx.lifecycle.LifecycleOwner (androidx is not served), with
// c = getLifecycle.
package androidx.lifecycle;

public interface t_2 {
    Lifecycle c();
}
