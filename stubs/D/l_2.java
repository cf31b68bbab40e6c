// Stand-in name for the state holder of androidx.compose.ui.input.pointer.PointerInteropFilter's
// dispatch (b = whether the handler consumed the down event: 2 yes, 3 no).
package D;

public class l_2 {
    public int b;
}
