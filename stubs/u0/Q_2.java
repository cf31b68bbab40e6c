// Stand-in name for androidx.compose.ui.layout.Placeable.PlacementScope: a = the step before a
// placement that notes the motion frame of reference (there is none here), i = placeWithLayer
// with zIndex 0.
package u0;

import kotlin.jvm.functions.Function1;

public class Q_2 {
    public static void a(Q_2 scope, S_2 placeable) {
    }

    public static void i(Q_2 scope, S_2 placeable, int x, int y, Function1<Object, Object> layerBlock, int defaults) {
        a(scope, placeable);
        placeable.g0(R0.h_2.c(H3.h_2.b(x, y), placeable.e), 0.0F, layerBlock);
    }
}
