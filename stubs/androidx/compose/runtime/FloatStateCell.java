// Stand-in for mutableFloatStateOf's state object.
package androidx.compose.runtime;

public class FloatStateCell extends StateCell<Float> implements MutableFloatState {
    public FloatStateCell(float value) {
        super(value);
    }

    @Override
    public float getFloatValue() {
        return getValue();
    }

    @Override
    public void setFloatValue(float value) {
        setValue(value);
    }
}
