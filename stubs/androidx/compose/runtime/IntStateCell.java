// Stand-in for mutableIntStateOf's state object.
package androidx.compose.runtime;

public class IntStateCell extends StateCell<Integer> implements MutableIntState, L.h0_2, runtime.StateHolder {
    public IntStateCell(int value) {
        super(value);
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
