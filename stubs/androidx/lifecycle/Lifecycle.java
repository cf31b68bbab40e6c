// Stand-in for androidx.lifecycle.Lifecycle (androidx is not served; the code reaches it only
// through t_2.c(), so it keeps the real class name), with a = addObserver.
package androidx.lifecycle;

public abstract class Lifecycle {

    public abstract void a(r observer);

    public abstract void removeObserver(r observer);
}
