// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (b = LocalContext):
// the root's context unless provided.
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Where nothing provides it, Compose's LocalContext throws instead.
     */
    public static final ProvidableCompositionLocal<Context> b =
            new ProvidableCompositionLocal<>(root -> root.context, true);

    private AndroidCompositionLocals_androidKt() {
    }
}
