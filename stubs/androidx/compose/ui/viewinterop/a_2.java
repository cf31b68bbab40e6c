// Stand-in name for androidx.compose.ui.viewinterop.AndroidView_androidKt (a = AndroidView): the
// view is made once by the factory with the composition's context, shown as a leaf node of kind
// "AndroidView", and handed to update on every pass.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(Y3.c_2 factory, Object modifier, Y3.c_2 update, Object composer, int changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        Object view = c.rememberAt(a_2.class, new Object[0], () -> factory.invoke(context));
        c.leaf(a_2.class, "AndroidView", modifier);
        update.invoke(view);
    }
}
