// Stand-in name for androidx.lifecycle.Lifecycle.Event (androidx is not served); the constants
// keep the real order, which the code reads through ordinal().
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
