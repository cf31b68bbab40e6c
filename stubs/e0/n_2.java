// Stand-in name for androidx.compose.ui.graphics.BlockGraphicsLayerModifier (n = layerBlock).
package e0;

import kotlin.jvm.functions.Function1;

public class n_2 {
    public Function1<Object, Object> n;
}
