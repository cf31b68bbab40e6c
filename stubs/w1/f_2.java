// Stand-in name for androidx.lifecycle.compose's LocalLifecycleOwnerKt (a_3 = LocalLifecycleOwner):
// the lifecycle owner the composition is rooted in (the ComponentActivity stand-in) unless provided.
package w1;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class f_2 {
    /**
     * If nothing provides it, this falls back to the root's owner, while the library's local
     * throws instead.
     */
    public static final ProvidableCompositionLocal<androidx.lifecycle.t_2> a_3 =
            new ProvidableCompositionLocal<>(root -> (androidx.lifecycle.t_2) root.owner, true);

    private f_2() {
    }
}
