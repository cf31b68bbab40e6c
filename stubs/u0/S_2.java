// Stand-in name for androidx.compose.ui.layout.Placeable: e = apparentToRealOffset (a packed
// IntOffset), g0 = placeAt, which keeps the position, zIndex and layer block it is given.
package u0;

import kotlin.jvm.functions.Function1;

public class S_2 {
    public long e;
    public long position;
    public float zIndex;
    public Function1<Object, Object> layerBlock;

    public void g0(long position, float zIndex, Function1<Object, Object> layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
