// Stand-in name for androidx.compose.ui.viewinterop.AndroidView_androidKt (a = AndroidView): the
// view is made once by the factory with the composition's context, shown as a leaf node of kind
// "AndroidView", and handed to update on every pass.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void a(Function1<Object, Object> factory, Object modifier, Function1<Object, Object> update, Object composer, int changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        Object view = c.rememberAt(a_2.class, new Object[0], () -> factory.invoke(context));
        // The view is never attached here. AndroidView adds it to the view hierarchy.
        c.leaf(a_2.class, "AndroidView", modifier);
        update.invoke(view);
    }
}
