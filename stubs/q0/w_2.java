// Stand-in name for androidx.compose.ui.input.pointer.PointerInteropFilter (b = onTouchEvent).
package q0;

import kotlin.jvm.functions.Function1;

public class w_2 {
    public Function1<Object, Object> b;
}
