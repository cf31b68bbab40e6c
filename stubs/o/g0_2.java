// Stand-in name for androidx.compose.foundation.OverscrollEffect (c = applyToScroll).
package o;

import kotlin.jvm.functions.Function1;

public interface g0_2 {
    long c(long delta, int source, Function1<Object, Object> performScroll);
}
