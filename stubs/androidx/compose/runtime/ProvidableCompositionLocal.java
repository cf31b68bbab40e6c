// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal; `provides` is a Kotlin infix
// extension in Effects.kt.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public ProvidableCompositionLocal(Function1<CompositionRoot, ? extends T> rootDefault, boolean fromRoot) {
        super(rootDefault, fromRoot);
    }
}
