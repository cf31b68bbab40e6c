// Stand-in name for androidx.compose.ui.input.pointer.PointerInteropFilter (b = onTouchEvent).
package q0;

public class w_2 {
    public Y3.c_2 b;
}
