// Stand-in name for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (n = layerBlock).
package e0;

public class n_2 {
    public Y3.c_2 n;
}
