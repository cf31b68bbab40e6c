// Stand-in for derivedStateOf: the calculation runs on each read, so the states it reads are
// recorded by the composition that reads this one.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class DerivedState<T> implements State<T> {
    private final Function0<? extends T> calculation;

    public DerivedState(Function0<? extends T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        // Readers recompose whenever any state the calculation reads changes, even when the result
        // stays the same.
        return calculation.invoke();
    }
}
