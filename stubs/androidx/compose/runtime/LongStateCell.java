// Stand-in for mutableLongStateOf's state object.
package androidx.compose.runtime;

public class LongStateCell extends StateCell<Long> implements L.i0_2, runtime.MutableLongState {
    public LongStateCell(long value) {
        super(value);
    }

    @Override
    public long getLongValue() {
        return getValue();
    }

    @Override
    public void setLongValue(long value) {
        setValue(value);
    }
}
