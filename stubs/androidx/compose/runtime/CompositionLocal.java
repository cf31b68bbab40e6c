// Stand-in for androidx.compose.runtime.CompositionLocal (and ProvidableCompositionLocal): a value
// handed down the composition; read through the composer of the running pass.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;
    private final Function1<CompositionRoot, ? extends T> rootDefault;

    public CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
        this.rootDefault = null;
    }

    // A local whose default comes from the root (LocalContext and the like).
    public CompositionLocal(Function1<CompositionRoot, ? extends T> rootDefault, boolean fromRoot) {
        this.defaultFactory = null;
        this.rootDefault = rootDefault;
    }

    Object defaultValue(CompositionRoot root) {
        if (rootDefault != null) {
            return rootDefault.invoke(root);
        }
        // Runs the factory on every read with no provided value, where Compose computes the
        // default once and keeps it.
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) Composer.current().consume(this);
    }
}
