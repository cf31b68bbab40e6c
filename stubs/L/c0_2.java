// Stand-in name for androidx.compose.runtime.MutableState.
package L;

public interface c0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
