// Stand-in name for an implementation of kotlinx.coroutines.DisposableHandle (the code casts a
// tasks.Handle to it and calls dispose). of() puts a real handle behind this name.
package handles;

import kotlinx.coroutines.DisposableHandle;

public interface HandleImpl extends tasks.Handle {

    static HandleImpl of(DisposableHandle handle) {
        if (handle == null || handle instanceof HandleImpl) {
            return (HandleImpl) handle;
        }
        return handle::dispose;
    }
}
