// Stand-in name for androidx.compose.ui.graphics.Outline.Generic (a = the path).
package e0;

public class E {
    public final I_2 a;

    public E(I_2 a) {
        this.a = a;
    }
}
