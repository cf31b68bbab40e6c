// Stand-in name for an R8-merged class. Written here: g = pack two floats into one long (the
// packing of Velocity and Offset: x in the high 32 bits, y in the low); f = the TvCard surface
// (a focusable, clickable card whose content is told whether it holds focus).
package J4;

import kotlin.jvm.functions.Function0;

public class l_2 {
    protected l_2() {
    }

    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static final t.r CARD_SCOPE = new t.r() {
    };

    // TvCard(onClick, modifier, shape, focusedScale, color, content(scope, focused, composer, changed))
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function0<Object> onClick, Object modifier, Object shape, float scale, long color, Object content, L.q_2 composer, int changed, int defaults) {
        composer.startGroup("TvCard");
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.EMPTY) {
            remembered = new androidx.compose.runtime.StateCell<Boolean>(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.StateCell<Boolean> focused = (androidx.compose.runtime.StateCell<Boolean>) remembered;
        androidx.compose.ui.platform.ScreenNode node = composer.startNode("card", "TvCard");
        androidx.compose.runtime.Composer.applyModifier(node, modifier);
        node.onClick = onClick;
        node.focusable = true;
        node.shape = shape;
        node.onFocusChanged.add(state -> {
            focused.setValue(((androidx.compose.ui.focus.FocusState) state).isFocused());
            return kotlin.Unit.INSTANCE;
        });
        ((kotlin.jvm.functions.Function4) content).invoke(CARD_SCOPE, focused.getValue(), composer, 0);
        composer.endNode();
        composer.endGroup();
    }
}
