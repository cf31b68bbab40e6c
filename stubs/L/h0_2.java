// Stand-in name for androidx.compose.runtime.MutableIntState (g = getIntValue, h = setIntValue).
package L;

public interface h0_2 extends androidx.compose.runtime.MutableIntState {
    default int g() {
        return getIntValue();
    }

    default void h(int value) {
        setIntValue(value);
    }
}
