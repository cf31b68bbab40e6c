// Stand-in name for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (D = layerBlock).
package e0;

public class P_2 {
    public Y3.c_2 D;
}
