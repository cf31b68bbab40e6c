// Stand-in name for androidx.compose.ui.graphics.SimpleGraphicsLayerModifier (D = layerBlock).
package e0;

import kotlin.jvm.functions.Function1;

public class P_2 {
    public Function1<Object, Object> D;
}
