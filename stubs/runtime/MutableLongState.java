// Stand-in name for androidx.compose.runtime.MutableLongState (getLong / setLong).
package runtime;

public interface MutableLongState extends androidx.compose.runtime.MutableLongState {
    default long getLong() {
        return getLongValue();
    }

    default void setLong(long value) {
        setLongValue(value);
    }
}
