/*
 * Copies a float from valueState onto the graphics layer scope it receives. Kinds 1 and 2 pass the
 * value to both j and k; kind 0, kind 3 and every other kind pass it to b. The state is read each
 * time invoke runs, so every call uses the current value rather than one captured at construction.
 */
package app.flow;

import L.W0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerUpdater implements Function1<Object, Object> {
    public final int kind;
    public final W0_2 valueState;

    public GraphicsLayerUpdater(W0_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        return;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        e0.L_2 layer = (e0.L_2) receiver;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // getValue() must return a Number; any other type throws ClassCastException.
                layer.b(((Number) this.valueState.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    W0_2 state = this.valueState;
                    // The state is read separately for each setter, so j and k get the same value
                    // only if it does not change between the two reads.
                    layer.j(((Number) state.getValue()).floatValue());
                    layer.k(((Number) state.getValue()).floatValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    W0_2 state = this.valueState;
                    layer.j(((Number) state.getValue()).floatValue());
                    layer.k(((Number) state.getValue()).floatValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.b(((Number) this.valueState.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.b(((Number) this.valueState.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
