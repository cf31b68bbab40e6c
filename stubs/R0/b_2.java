// Stand-in name for androidx.compose.ui.unit.Density (G = Dp.toPx): one pixel a dp.
package R0;

public interface b_2 {
    default float G(float dp) {
        return dp;
    }
}
