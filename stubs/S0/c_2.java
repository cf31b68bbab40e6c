// Stand-in name for the type of androidx.compose.ui.graphics.RectangleShape (the default shape).
package S0;

public final class c_2 implements e0.O_2 {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}
