/*
 * A click callback that writes the season index captured at construction into the IntFlow,
 * replacing the index it held before.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.IntFlow;

public final class SeasonSelectAction implements Function0<Object> {
    public final int seasonIndex;
    public final IntFlow selector;

    public SeasonSelectAction(int i, IntFlow intFlow) {
        this.seasonIndex = i;
        this.selector = intFlow;
    }

    @Override
    public final Object invoke() {
        this.selector.setIntValue(this.seasonIndex);
        return Unit.INSTANCE;
    }
}
