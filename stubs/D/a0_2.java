// Stand-in name for the text field context menu's item actions (an R8-merged Function0): kind
// 0 cut, 1 copy, 2 paste, 3 select all; each closes the menu first.
package D;

import kotlin.jvm.functions.Function0;

public final class a0_2 implements Function0<Object> {
    private final p.o_2 menuState;
    private final W_2 manager;
    private final int kind;

    public a0_2(p.o_2 menuState, W_2 manager, int kind) {
        this.menuState = menuState;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuState.a();
        switch (kind) {
            case 0:
                manager.cut();
                break;
            case 1:
                manager.copy();
                break;
            case 2:
                manager.paste();
                break;
            default:
                manager.selectAll();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
