// Stand-in name for androidx.compose.runtime.MutableState.
package runtime;

public interface ValueState<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T> {
}
