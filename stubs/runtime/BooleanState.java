// Stand-in name for androidx.compose.runtime.MutableState.
package runtime;

public interface BooleanState<T> extends androidx.compose.runtime.MutableState<T>, ComposeState<T>, StateValue<T>, L.c0_2<T> {
}
