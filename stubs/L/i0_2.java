// Stand-in name for androidx.compose.runtime.MutableLongState (g = getLongValue, h = setLongValue).
package L;

public interface i0_2 extends androidx.compose.runtime.MutableLongState {
    default long g() {
        return getLongValue();
    }

    default void h(long value) {
        setLongValue(value);
    }
}
