// Stand-in name for androidx.compose.runtime.MutableState.
package runtime;

public interface ChannelUiState<T> extends androidx.compose.runtime.MutableState<T> {
}
